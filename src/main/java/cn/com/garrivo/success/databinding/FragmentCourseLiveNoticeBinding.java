package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Holds the single RecyclerView of fragment_course_live_notice. Only bind creates instances, so
 * liveNoticeRecyclerview is never null.
 */
public final class FragmentCourseLiveNoticeBinding implements ViewBinding {

    /**
     * 这个 view 被 binding 持有
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView liveNoticeRecyclerview;

    /**
     * 使用自定义的构造函数进行初始化，方便 binding 持有这个 view
     */
    private FragmentCourseLiveNoticeBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView liveNoticeRecyclerview) {
        this.rootView = rootView;
        this.liveNoticeRecyclerview = liveNoticeRecyclerview;
    }

    /**
     * root 就是根 view
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象
     */
    @NonNull
    public static FragmentCourseLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象，确定是否要关联父容器 parent
     * 通过 LayoutInflater 的 inflate 方法将 layout 资源文件转换成 View对象
     * attachToParent 就是表示需不需要将生成的View对象关联到parent的根View
     */
    @NonNull
    public static FragmentCourseLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching still lets the parent shape the layout params. The actual
        // add stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.fragment_course_live_notice, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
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
    public static FragmentCourseLiveNoticeBinding bind(@NonNull View rootView) {

        // 实现对 rootView 子 view 的赋值
        RecyclerView liveNoticeRecyclerview = ViewBindings.findChildViewById(rootView, R.id.live_notice_recyclerview);
        // findChildViewById searches only below rootView, so an ID set on the root itself is never
        // matched here.
        if (liveNoticeRecyclerview == null) {
            return missingId(rootView, R.id.live_notice_recyclerview);
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentCourseLiveNoticeBinding((FrameLayout) rootView, liveNoticeRecyclerview);
    }

    /**
     * This is declared to return the binding only so bind can return its result. It always throws
     * instead.
     */
    @NonNull
    private static FragmentCourseLiveNoticeBinding missingId(@NonNull View rootView,
            @IdRes int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
