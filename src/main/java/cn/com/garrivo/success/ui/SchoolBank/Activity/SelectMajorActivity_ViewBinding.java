/*
 * Connects the activity's annotated fields to views found under a source view, and routes clicks
 * on the reset and submit views to onViewClicked through ButterKnife's debouncing listener. The
 * one-argument constructor searches the window's decor view, while unbind clears the fields and
 * listeners and may run only once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectMajorActivity_ViewBinding implements Unbinder {
    private SelectMajorActivity target;

    private View resetView;
    private View submitView;

    public SelectMajorActivity_ViewBinding(SelectMajorActivity target) {
        // Searching from the decor view lets the lookups find any view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public SelectMajorActivity_ViewBinding(final SelectMajorActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view has another type, so a mismatched
        // layout fails at bind time.
        target.mPopMajorTagPro = Utils.findRequiredViewAsType(source, R.id.pop_major_tag_pro, "field 'mPopMajorTagPro'", RecyclerView.class);
        target.mPopMajorTagCate = Utils.findRequiredViewAsType(source, R.id.pop_major_tag_cate, "field 'mPopMajorTagCate'", RecyclerView.class);
        target.mPopMajorTagType = Utils.findRequiredViewAsType(source, R.id.pop_major_tag_type, "field 'mPopMajorTagType'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.seelect_major_tag_reset, "field 'mSelectMajorTagReset' and method 'onViewClicked'");
        target.mSelectMajorTagReset = Utils.castView(view, R.id.seelect_major_tag_reset, "field 'mSelectMajorTagReset'", TextView.class);
        // The view is kept so that unbind can remove its listener.
        resetView = view;
        // Both views share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.seelect_major_tag_submit, "field 'mSelectMajorTagSubmit' and method 'onViewClicked'");
        target.mSelectMajorTagSubmit = Utils.castView(view, R.id.seelect_major_tag_submit, "field 'mSelectMajorTagSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectMajorActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPopMajorTagPro = null;
        target.mPopMajorTagCate = null;
        target.mPopMajorTagType = null;
        target.mSelectMajorTagReset = null;
        target.mSelectMajorTagSubmit = null;

        // Removing the listeners drops their references to the activity.
        resetView.setOnClickListener(null);
        resetView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
