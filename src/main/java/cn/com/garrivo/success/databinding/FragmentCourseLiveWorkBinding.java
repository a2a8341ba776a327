/*
 * Connects the fragment_course_live_work layout to typed fields: a LinearLayout root, four
 * TextViews and a RecyclerView. Both inflate overloads end in bind. bind resolves each child ID
 * beneath the root, throws NullPointerException for the first one missing, and otherwise passes
 * all views to the private constructor. The resulting object holds only final references, so it
 * stays tied to one inflated view tree.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentCourseLiveWorkBinding implements ViewBinding {

    /**
     * 这个 view 被 binding 持有
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * These fields are public so callers read views directly. Each was checked non-null in bind
     * before being stored.
     */
    @NonNull
    public final TextView courseHour;
    @NonNull
    public final TextView courseInfoProgress;
    @NonNull
    public final TextView courseInfoTitle;
    @NonNull
    public final TextView courseOutTime;
    @NonNull
    public final RecyclerView courseWorkRecyclerview;

    /**
     * 使用自定义的构造函数进行初始化，方便 binding 持有这个 view
     */
    private FragmentCourseLiveWorkBinding(@NonNull LinearLayout rootView,
            @NonNull TextView courseHour, @NonNull TextView courseInfoProgress,
            @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime,
            @NonNull RecyclerView courseWorkRecyclerview) {
        // Stores references only; no lookup or validation happens in the constructor.
        this.rootView = rootView;
        this.courseHour = courseHour;
        this.courseInfoProgress = courseInfoProgress;
        this.courseInfoTitle = courseInfoTitle;
        this.courseOutTime = courseOutTime;
        this.courseWorkRecyclerview = courseWorkRecyclerview;
    }

    /**
     * root 就是根 view
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, matching the cast done in bind.
        return rootView;
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象
     */
    @NonNull
    public static FragmentCourseLiveWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象，确定是否要关联父容器 parent
     * 通过 LayoutInflater 的 inflate 方法将 layout 资源文件转换成 View对象
     * attachToParent 就是表示需不需要将生成的View对象关联到parent的根View
     */
    @NonNull
    public static FragmentCourseLiveWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Even when attachToParent is true, LayoutInflater is told not to attach, so it returns
        // the inflated root that bind expects. The addView call then attaches it and fails if
        // parent is null.
        View root = inflater.inflate(R.layout.fragment_course_live_work, parent, false);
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
    public static FragmentCourseLiveWorkBinding bind(@NonNull View rootView) {

        // 实现对 rootView 子 view 的赋值
        TextView courseHour = ViewBindings.findChildViewById(rootView, R.id.course_hour);
        // Each if returns the result of missingId, which never returns, so the chain ends at the
        // first absent view.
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
        RecyclerView courseWorkRecyclerview = ViewBindings.findChildViewById(rootView, R.id.course_work_recyclerview);
        if (courseWorkRecyclerview == null) {
            return missingId(rootView, R.id.course_work_recyclerview);
        }

        // Reached only when all five lookups found a view. The cast to LinearLayout throws
        // ClassCastException for a root of any other type.
        return new FragmentCourseLiveWorkBinding((LinearLayout) rootView, courseHour,
                courseInfoProgress,
                courseInfoTitle, courseOutTime, courseWorkRecyclerview);
    }

    @NonNull
    private static FragmentCourseLiveWorkBinding missingId(@NonNull View rootView,
            @IdRes int missingId) {
        // getResourceName converts the numeric ID to a name, such as one ending in
        // id/course_work_recyclerview, so the error says which view the layout lacks.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
