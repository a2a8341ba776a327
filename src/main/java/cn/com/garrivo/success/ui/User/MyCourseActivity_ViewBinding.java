/*
 * Fills MyCourseActivity's two @BindView fields from a view tree and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the root.
 * findRequiredViewAsType throws if an id is absent or the view has the wrong type.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        this.target = target;

        target.myCourseTablayout = Utils.findRequiredViewAsType(source, R.id.my_course_tablayout, "field 'myCourseTablayout'", TabLayout.class);
        target.myCourseViewpager = Utils.findRequiredViewAsType(source, R.id.my_course_viewpager, "field 'myCourseViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCourseTablayout = null;
        target.myCourseViewpager = null;
    }
}
