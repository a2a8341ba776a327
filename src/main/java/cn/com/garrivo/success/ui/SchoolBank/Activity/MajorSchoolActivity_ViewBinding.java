/*
 * ButterKnife binding for MajorSchoolActivity. The constructor looks up each annotated view by id
 * in the given root, stores it in the activity's field and attaches the click handler for the
 * selector icon; unbind reverses all of this.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MajorSchoolActivity_ViewBinding implements Unbinder {
    private MajorSchoolActivity target;

    private View view7f0908bf;

    public MajorSchoolActivity_ViewBinding(MajorSchoolActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView has filled
        // that window.
        this(target, target.getWindow().getDecorView());
    }

    public MajorSchoolActivity_ViewBinding(final MajorSchoolActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mMajorSchoolTitle = Utils.findRequiredViewAsType(source, R.id.major_school_title, "field 'mMajorSchoolTitle'", TextView.class);
        target.mMajorSchoolTablayout = Utils.findRequiredViewAsType(source, R.id.major_school_tablayout, "field 'mMajorSchoolTablayout'", MagicIndicator.class);
        target.mMajorSchoolViewpager = Utils.findRequiredViewAsType(source, R.id.major_school_viewpager, "field 'mMajorSchoolViewpager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.major_school_select, "field 'mMajorSchoolSelect' and method 'onViewClicked'");
        target.mMajorSchoolSelect = Utils.castView(view, R.id.major_school_select, "field 'mMajorSchoolSelect'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        view7f0908bf = view;
        // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked runs, and
        // onViewClicked then routes the click through SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MajorSchoolActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;
        target.mToolbar = null;
        target.mMajorSchoolTitle = null;
        target.mMajorSchoolTablayout = null;
        target.mMajorSchoolViewpager = null;
        target.mMajorSchoolSelect = null;

        // Removing the listener drops the view's reference back to the activity.
        view7f0908bf.setOnClickListener(null);
        this.view7f0908bf = null;
    }
}
