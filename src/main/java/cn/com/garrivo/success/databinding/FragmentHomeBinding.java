/*
 * Binds the fragment_home layout, rooted in a LinearLayout, to a Toolbar, an ImageView, a
 * TextView, a MagicIndicator and a SuperRecyclerView. Callers get a binding from inflate, which
 * builds the tree and calls bind, or from bind directly on an existing view. bind resolves each
 * child ID under the root in a fixed order and builds the binding only when every one is found.
 * The first missing ID raises NullPointerException with its resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * 这个 view 被 binding 持有
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Library view types are bound like platform ones. findChildViewById matches only by ID, and
     * the generic result is cast on assignment, so a view of another class under the same ID
     * throws ClassCastException in bind.
     */
    @NonNull
    public final MagicIndicator homeCourseListTablayout;
    @NonNull
    public final SuperRecyclerView homeCourseRecyclerview;
    @NonNull
    public final TextView homeHeaderDay;
    /**
     * homeToolbar is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout
     * must declare that class.
     */
    @NonNull
    public final Toolbar homeToolbar;
    @NonNull
    public final ImageView homeToolbarTitle;

    /**
     * 使用自定义的构造函数进行初始化，方便 binding 持有这个 view
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator homeCourseListTablayout,
            @NonNull SuperRecyclerView homeCourseRecyclerview, @NonNull TextView homeHeaderDay,
            @NonNull Toolbar homeToolbar, @NonNull ImageView homeToolbarTitle) {
        this.rootView = rootView;
        this.homeCourseListTablayout = homeCourseListTablayout;
        this.homeCourseRecyclerview = homeCourseRecyclerview;
        this.homeHeaderDay = homeHeaderDay;
        this.homeToolbar = homeToolbar;
        this.homeToolbarTitle = homeToolbarTitle;
    }

    /**
     * root 就是根 view
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 Layout 文件的 inflater 方法创建一个ViewBinding 对象，确定是否要关联父容器 parent
     * 通过 LayoutInflater 的 inflate 方法将 layout 资源文件转换成 View对象
     * attachToParent 就是表示需不需要将生成的View对象关联到parent的根View
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not parent. addView
        // then attaches it when requested, and this needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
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
    public static FragmentHomeBinding bind(@NonNull View rootView) {

        // 实现对 rootView 子 view 的赋值
        MagicIndicator homeCourseListTablayout = ViewBindings.findChildViewById(rootView, R.id.home_course_list_tablayout);
        // The first null lookup ends bind through missingId, so later IDs are never searched.
        if (homeCourseListTablayout == null) {
            return missingId(rootView, R.id.home_course_list_tablayout);
        }
        SuperRecyclerView homeCourseRecyclerview = ViewBindings.findChildViewById(rootView, R.id.home_course_recyclerview);
        if (homeCourseRecyclerview == null) {
            return missingId(rootView, R.id.home_course_recyclerview);
        }
        TextView homeHeaderDay = ViewBindings.findChildViewById(rootView, R.id.home_header_day);
        if (homeHeaderDay == null) {
            return missingId(rootView, R.id.home_header_day);
        }
        Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, R.id.home_toolbar);
        if (homeToolbar == null) {
            return missingId(rootView, R.id.home_toolbar);
        }
        ImageView homeToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.home_toolbar_title);
        if (homeToolbarTitle == null) {
            return missingId(rootView, R.id.home_toolbar_title);
        }

        // The root cast happens last. A root that is not a LinearLayout throws ClassCastException
        // even though every child was found.
        return new FragmentHomeBinding((LinearLayout) rootView, homeCourseListTablayout,
                homeCourseRecyclerview,
                homeHeaderDay, homeToolbar, homeToolbarTitle);
    }

    /**
     * Throws instead of returning, so bind's return missingId(...) only satisfies the return type.
     */
    @NonNull
    private static FragmentHomeBinding missingId(@NonNull View rootView,
            @IdRes int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
