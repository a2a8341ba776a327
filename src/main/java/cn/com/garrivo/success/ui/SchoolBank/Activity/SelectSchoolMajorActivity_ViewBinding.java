/*
 * Butter Knife binder for SelectSchoolMajorActivity. It finds the major grid and the reset and
 * submit buttons, assigns them to the activity's fields, and sends both buttons' clicks to
 * onViewClicked through DebouncingOnClickListener, which filters out rapid repeat clicks. The two
 * button views are kept so unbind can remove their listeners as well as clear the fields.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectSchoolMajorActivity_ViewBinding implements Unbinder {
  private SelectSchoolMajorActivity target;

  /**
   * Kept only so unbind can detach the click listener attached below.
   */
  private View resetView;

  private View submitView;

  public SelectSchoolMajorActivity_ViewBinding(SelectSchoolMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSchoolMajorActivity_ViewBinding(final SelectSchoolMajorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPopSchoolMajorType = Utils.findRequiredViewAsType(source, R.id.pop_school_major_type, "field 'mPopSchoolMajorType'", RecyclerView.class);
    // findRequiredView is used before casting because the same view both fills a field and gets a
    // listener; the message names both, for the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.seelect_school_major_reset, "field 'mSeelectSchoolMajorReset' and method 'onViewClicked'");
    target.mSeelectSchoolMajorReset = Utils.castView(view, R.id.seelect_school_major_reset, "field 'mSeelectSchoolMajorReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons share one handler, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seelect_school_major_submit, "field 'mSeelectSchoolMajorSubmit' and method 'onViewClicked'");
    target.mSeelectSchoolMajorSubmit = Utils.castView(view, R.id.seelect_school_major_submit, "field 'mSeelectSchoolMajorSubmit'", TextView.class);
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
    SelectSchoolMajorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopSchoolMajorType = null;
    target.mSeelectSchoolMajorReset = null;
    target.mSeelectSchoolMajorSubmit = null;

    // Removing the listeners drops their captured reference to the activity before the saved views
    // are released.
    resetView.setOnClickListener(null);
    resetView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
