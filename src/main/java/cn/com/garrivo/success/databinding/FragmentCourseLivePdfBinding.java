/*
 * Binds the fragment_course_live_pdf layout, whose root is a LoadingLayout, to typed fields for
 * four TextViews, a RecyclerView and the root itself. The inflate overloads build the view tree
 * and pass it to bind. bind finds each child by ID, stops with NullPointerException at the first
 * missing one, and hands everything to the private constructor. The root is stored twice, as
 * rootView and as coursePdfEmptyLay, so both fields refer to the same object.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public final class FragmentCourseLivePdfBinding implements ViewBinding {

    /**
     * 这个 view 被 binding 持有
     */
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout rootView;
    @NonNull
    public final TextView courseHour;
    @NonNull
    public final TextView courseInfoProgress;
    @NonNull
    public final TextView courseInfoTitle;
    @NonNull
    public final TextView courseOutTime;
    /**
     * coursePdfEmptyLay is not a separate child. bind fills it with the root, so calls on it act
     * on the whole layout.
     */
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout coursePdfEmptyLay;
    @NonNull
    public final RecyclerView coursePdfRecyclerview;

    /**
     * 使用自定义的构造函数进行初始化，方便 binding 持有这个 view
     */
    private FragmentCourseLivePdfBinding(
            @NonNull com.weavey.loading.lib.LoadingLayout rootView,
            @NonNull TextView courseHour, @NonNull TextView courseInfoProgress,
            @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime,
            @NonNull com.weavey.loading.lib.LoadingLayout coursePdfEmptyLay,
            @NonNull RecyclerView coursePdfRecyclerview) {
        this.rootView = rootView;
        this.courseHour = courseHour;
        this.courseInfoProgress = courseInfoProgress;
        this.courseInfoTitle = courseInfoTitle;
        this.courseOutTime = courseOutTime;
        this.coursePdfEmptyLay = coursePdfEmptyLay;
        this.coursePdfRecyclerview = coursePdfRecyclerview;
    }

    /**
     * root 就是根 view
     */
    @NonNull
    @Override
    public com.weavey.loading.lib.LoadingLayout getRoot() {
        // Returns the LoadingLayout type rather than View, so callers can use its methods without
        // casting.
        return rootView;
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象
     */
    @NonNull
    public static FragmentCourseLivePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象，确定是否要关联父容器 parent
     * 通过 LayoutInflater 的 inflate 方法将 layout 资源文件转换成 View对象
     * attachToParent 就是表示需不需要将生成的View对象关联到parent的根View
     */
    @NonNull
    public static FragmentCourseLivePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, parent only supplies layout params and the inflater
        // returns this layout's root. When attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_course_live_pdf, parent, false);
        if (attachToParent) {
            // attachToParent 为 true，直接添加到父 view 上
            parent.addView(root);
        }
        // 将 root 交给 binding 持有
        return bind(root);
    }

    /**
     * 在 rootView 的子 view 中查找各个 view 并创建 binding，缺少必需的 view 时抛出 NullPointerException
     */
    @NonNull
    public static FragmentCourseLivePdfBinding bind(@NonNull View rootView) {

        // 实现对 rootView 子 view 的赋值
        TextView courseHour = ViewBindings.findChildViewById(rootView, R.id.course_hour);
        // Each lookup is checked right away, so the first missing ID ends bind and later views are
        // not searched.
        if (courseHour == null) {
            return missingId(rootView, R.id.course_hour);
        }
        TextView courseInfoProgress = ViewBindings.findChildViewById(rootView, R.id.course_info_progress);
        if (courseInfoProgress == null) {
            return missingId(rootView, R.id.course_info_progress);
        }
        TextView courseInfoTitle = ViewBindings.findChildViewById(rootView, R.id.course_info_title);
        if (courseInfoTitle == null) {
            return missingId(rootView, R.id.course_info_title);
        }
        TextView courseOutTime = ViewBindings.findChildViewById(rootView, R.id.course_out_time);
        if (courseOutTime == null) {
            return missingId(rootView, R.id.course_out_time);
        }

        // 根 view 本身就是空布局
        com.weavey.loading.lib.LoadingLayout coursePdfEmptyLay = (com.weavey.loading.lib.LoadingLayout) rootView;

        // The empty layout above is taken from the root by cast, not looked up.
        // ViewBindings.findChildViewById searches only below the root and never matches the root
        // itself.
        RecyclerView coursePdfRecyclerview = ViewBindings.findChildViewById(rootView, R.id.course_pdf_recyclerview);
        if (coursePdfRecyclerview == null) {
            return missingId(rootView, R.id.course_pdf_recyclerview);
        }

        // If the root is not a LoadingLayout, the earlier cast has already thrown
        // ClassCastException, after the four TextView lookups passed.
        return new FragmentCourseLivePdfBinding(
                (com.weavey.loading.lib.LoadingLayout) rootView, courseHour,
                courseInfoProgress,
                courseInfoTitle, courseOutTime, coursePdfEmptyLay, coursePdfRecyclerview);
    }

    /**
     * Always throws, so its return type exists only to let bind write return missingId(...). The
     * message carries the package:type/entry name from getResourceName.
     */
    @NonNull
    private static FragmentCourseLivePdfBinding missingId(@NonNull View rootView,
            @IdRes int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
