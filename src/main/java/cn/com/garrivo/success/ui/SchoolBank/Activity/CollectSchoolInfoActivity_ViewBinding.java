/*
 * Connects CollectSchoolInfoActivity's annotated fields to views found by id in a source view, and
 * hooks the more and start labels to onViewClicked through debounced click listeners. The binding
 * keeps the target and both clickable views so that unbind can null the fields and detach the
 * listeners. unbind works once and throws on a second call.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CollectSchoolInfoActivity_ViewBinding implements Unbinder {
    private CollectSchoolInfoActivity target;

    /**
     * Kept apart from the target's fields so that unbind can still reach this view to remove its
     * listener.
     */
    private View view7f090205;

    private View view7f090209;

    public CollectSchoolInfoActivity_ViewBinding(CollectSchoolInfoActivity target) {
        // Uses the window's decor view as the search root, so it finds the views only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public CollectSchoolInfoActivity_ViewBinding(final CollectSchoolInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the given type; the quoted text names
        // the field in that error message.
        target.mTittleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTittleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCollectSchoolInfoSprint = Utils.findRequiredViewAsType(source, R.id.collect_school_info_sprint, "field 'mCollectSchoolInfoSprint'", TextView.class);
        target.mCollectSchoolInfoMain = Utils.findRequiredViewAsType(source, R.id.collect_school_info_main, "field 'mCollectSchoolInfoMain'", TextView.class);
        target.mCollectSchoolInfoBottom = Utils.findRequiredViewAsType(source, R.id.collect_school_info_bottom, "field 'mCollectSchoolInfoBottom'", TextView.class);
        target.mCollectSchoolInfoSelect = Utils.findRequiredViewAsType(source, R.id.collect_school_info_select, "field 'mCollectSchoolInfoSelect'", SuperRecyclerView.class);
        // Looked up once and cast separately because this view backs both a field and the click
        // method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.collect_school_info_more_tv, "field 'mCollectSchoolInfoMoreTv' and method 'onViewClicked'");
        target.mCollectSchoolInfoMoreTv = Utils.castView(view, R.id.collect_school_info_more_tv, "field 'mCollectSchoolInfoMoreTv'", TextView.class);
        view7f090205 = view;
        // Each tap is passed on with the tapped view, and onViewClicked switches on that view's id
        // to choose the next screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCollectSchoolInfoOther = Utils.findRequiredViewAsType(source, R.id.collect_school_info_other, "field 'mCollectSchoolInfoOther'", SuperRecyclerView.class);
        target.mCollectSchoolInfoSum = Utils.findRequiredViewAsType(source, R.id.collect_school_info_sum, "field 'mCollectSchoolInfoSum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collect_school_info_start, "field 'mCollectSchoolInfoStart' and method 'onViewClicked'");
        target.mCollectSchoolInfoStart = Utils.castView(view, R.id.collect_school_info_start, "field 'mCollectSchoolInfoStart'", TextView.class);
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CollectSchoolInfoActivity target = this.target;
        // target is set to null just below, so a second unbind lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTittleTv = null;
        target.mToolbar = null;
        target.mCollectSchoolInfoSprint = null;
        target.mCollectSchoolInfoMain = null;
        target.mCollectSchoolInfoBottom = null;
        target.mCollectSchoolInfoSelect = null;
        target.mCollectSchoolInfoMoreTv = null;
        target.mCollectSchoolInfoOther = null;
        target.mCollectSchoolInfoSum = null;
        target.mCollectSchoolInfoStart = null;

        // Removing the listeners drops the references to the activity that these views held
        // through the anonymous listeners.
        view7f090205.setOnClickListener(null);
        view7f090205 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
    }
}
