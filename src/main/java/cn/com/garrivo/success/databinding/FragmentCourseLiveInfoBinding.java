/*
 * Wraps the fragment_course_live_info layout in a ViewBinding whose fields hold its FrameLayout
 * root and five child views: a NestedScrollView, two LinearLayouts and two RecyclerViews. Both
 * inflate overloads end in bind, which looks up every child by ID and only then calls the private
 * constructor. Every field is final and set once, so a returned binding never holds a null view. A
 * layout lacking one of the IDs fails in bind with NullPointerException.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentCourseLiveInfoBinding implements ViewBinding {

    /**
     * 这个 view 被 binding 持有
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Public final view fields are read directly by callers. Each one is a descendant of rootView,
     * found by ID in bind.
     */
    @NonNull
    public final LinearLayout courseInfoImgsLayout;
    @NonNull
    public final RecyclerView courseInfoImgsRecyclerview;
    @NonNull
    public final NestedScrollView courseInfoPager;
    @NonNull
    public final LinearLayout courseInfoTeacherLayout;
    @NonNull
    public final RecyclerView courseInfoTeacherRecyclerview;

    /**
     * 使用自定义的构造函数进行初始化，方便 binding 持有这个 view
     */
    private FragmentCourseLiveInfoBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout courseInfoImgsLayout,
            @NonNull RecyclerView courseInfoImgsRecyclerview, @NonNull NestedScrollView courseInfoPager,
            @NonNull LinearLayout courseInfoTeacherLayout,
            @NonNull RecyclerView courseInfoTeacherRecyclerview) {
        // The constructor only stores references. All checking happens in bind before it is
        // called.
        this.rootView = rootView;
        this.courseInfoImgsLayout = courseInfoImgsLayout;
        this.courseInfoImgsRecyclerview = courseInfoImgsRecyclerview;
        this.courseInfoPager = courseInfoPager;
        this.courseInfoTeacherLayout = courseInfoTeacherLayout;
        this.courseInfoTeacherRecyclerview = courseInfoTeacherRecyclerview;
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
    public static FragmentCourseLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent-derived layout params and stays
        // detached, for callers that add it themselves.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象，确定是否要关联父容器 parent
     * 通过 LayoutInflater 的 inflate 方法将 layout 资源文件转换成 View对象
     * attachToParent 就是表示需不需要将生成的View对象关联到parent的根View
     */
    @NonNull
    public static FragmentCourseLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so LayoutInflater returns this layout's own root rather
        // than parent, and parent only supplies layout params. Attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_live_info, parent, false);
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
    public static FragmentCourseLiveInfoBinding bind(@NonNull View rootView) {

        // 实现对 rootView 子 view 的赋值
        LinearLayout courseInfoImgsLayout = ViewBindings.findChildViewById(rootView, R.id.course_info_imgs_layout);
        // Lookups run in a fixed order and stop at the first missing ID, so the exception names
        // only that view even if later ones are also absent.
        if (courseInfoImgsLayout == null) {
            return missingId(rootView, R.id.course_info_imgs_layout);
        }
        RecyclerView courseInfoImgsRecyclerview = ViewBindings.findChildViewById(rootView,
                R.id.course_info_imgs_recyclerview);
        if (courseInfoImgsRecyclerview == null) {
            return missingId(rootView, R.id.course_info_imgs_recyclerview);
        }
        NestedScrollView courseInfoPager = ViewBindings.findChildViewById(rootView, R.id.course_info_pager);
        if (courseInfoPager == null) {
            return missingId(rootView, R.id.course_info_pager);
        }
        LinearLayout courseInfoTeacherLayout = ViewBindings.findChildViewById(rootView,
                R.id.course_info_teacher_layout);
        if (courseInfoTeacherLayout == null) {
            return missingId(rootView, R.id.course_info_teacher_layout);
        }
        RecyclerView courseInfoTeacherRecyclerview = ViewBindings.findChildViewById(rootView,
                R.id.course_info_teacher_recyclerview);
        if (courseInfoTeacherRecyclerview == null) {
            return missingId(rootView, R.id.course_info_teacher_recyclerview);
        }

        // The cast happens only after all lookups succeed. A root that is not a FrameLayout throws
        // ClassCastException here rather than a missing-ID error.
        return new FragmentCourseLiveInfoBinding((FrameLayout) rootView, courseInfoImgsLayout,
                courseInfoImgsRecyclerview,
                courseInfoPager, courseInfoTeacherLayout, courseInfoTeacherRecyclerview);
    }

    /**
     * Declared to return the binding type only so bind can write return missingId(...); it always
     * throws. getResourceName turns the int ID into its package:type/entry name, ending for
     * example in id/course_info_pager, for the message.
     */
    @NonNull
    private static FragmentCourseLiveInfoBinding missingId(@NonNull View rootView,
            @IdRes int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
