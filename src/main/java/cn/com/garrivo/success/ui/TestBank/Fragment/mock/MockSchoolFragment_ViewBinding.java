/*
 * Binds the MockSchoolFragment fields to views in an inflated layout and routes clicks on the
 * report-look image to the fragment's onClick(). The constructor fills every field at once, and
 * unbind() reverses it. Only one unbind() per binding is allowed.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockSchoolFragment_ViewBinding implements Unbinder {
  private MockSchoolFragment target;

  /**
   * Holds the clicked view so unbind() can detach its listener after the fragment's own field has
   * been set to null.
   */
  private View mockReportLookView;

  public MockSchoolFragment_ViewBinding(final MockSchoolFragment target, View source) {
    this.target = target;

    View view;
    target.mockReportUsername = Utils.findRequiredViewAsType(source, R.id.mock_report_username, "field 'mockReportUsername'", TextView.class);
    target.mockReportNum = Utils.findRequiredViewAsType(source, R.id.mock_report_num, "field 'mockReportNum'", TextView.class);
    target.mockSchoolTitle = Utils.findRequiredViewAsType(source, R.id.mock_school_title, "field 'mockSchoolTitle'", TextView.class);
    target.mockSchoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_school_recyclerview, "field 'mockSchoolRecyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mock_report_look, "field 'mockReportLook' and method 'onClick'");
    target.mockReportLook = Utils.castView(view, R.id.mock_report_look, "field 'mockReportLook'", ImageView.class);
    mockReportLookView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MockSchoolFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockReportUsername = null;
    target.mockReportNum = null;
    target.mockSchoolTitle = null;
    target.mockSchoolRecyclerview = null;
    target.mockReportLook = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the fragment alive.
    mockReportLookView.setOnClickListener(null);
    mockReportLookView = null;
  }
}
