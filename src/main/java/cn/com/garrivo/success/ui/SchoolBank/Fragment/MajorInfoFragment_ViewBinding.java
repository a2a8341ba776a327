/*
 * Connects MajorInfoFragment's annotated fields to the views of its inflated layout and routes
 * taps on the three clickable rows to onViewClicked. The constructor does the lookups and installs
 * the listeners, and unbind undoes both; unbind may run only once. The three row views are kept in
 * their own fields because unbind still needs them after the fragment's references are cleared.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MajorInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private MajorInfoFragment target;

  /**
   * These row fields let unbind detach each row's listener.
   */
  private View gradeLayView;

  private View admitLayView;

  private View tuitionLayView;

  public MajorInfoFragment_ViewBinding(final MajorInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing from source, so a layout lacking any
    // of these ids fails during binding rather than later.
    target.mMajorStudentInfoLine = Utils.findRequiredView(source, R.id.major_student_info_line, "field 'mMajorStudentInfoLine'");
    target.mMajorInfoDirection = Utils.findRequiredViewAsType(source, R.id.major_info_direction, "field 'mMajorInfoDirection'", TextView.class);
    target.mMajorInfoSubject = Utils.findRequiredViewAsType(source, R.id.major_info_subject, "field 'mMajorInfoSubject'", TextView.class);
    target.mMajorStudentGradeLine = Utils.findRequiredView(source, R.id.major_student_grade_line, "field 'mMajorStudentGradeLine'");
    // The grade row is looked up once as a plain View and then cast to RelativeLayout for the
    // field, and that same object gets the click listener.
    view = Utils.findRequiredView(source, R.id.major_student_grade_lay, "field 'mMajorStudentGradeLay' and method 'onViewClicked'");
    target.mMajorStudentGradeLay = Utils.castView(view, R.id.major_student_grade_lay, "field 'mMajorStudentGradeLay'", RelativeLayout.class);
    gradeLayView = view;
    // doClick passes the tapped view on, so onViewClicked can tell the three rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMajorStudentAdmitLine = Utils.findRequiredView(source, R.id.major_student_admit_line, "field 'mMajorStudentAdmitLine'");
    view = Utils.findRequiredView(source, R.id.major_student_admit_lay, "field 'mMajorStudentAdmitLay' and method 'onViewClicked'");
    target.mMajorStudentAdmitLay = Utils.castView(view, R.id.major_student_admit_lay, "field 'mMajorStudentAdmitLay'", RelativeLayout.class);
    admitLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMajorStudentTuitionLine = Utils.findRequiredView(source, R.id.major_student_tuition_line, "field 'mMajorStudentTuitionLine'");
    view = Utils.findRequiredView(source, R.id.major_student_admittuition_lay, "field 'mMajorStudentAdmittuitionLay' and method 'onViewClicked'");
    target.mMajorStudentAdmittuitionLay = Utils.castView(view, R.id.major_student_admittuition_lay, "field 'mMajorStudentAdmittuitionLay'", RelativeLayout.class);
    tuitionLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMajorInfoType = Utils.findRequiredViewAsType(source, R.id.major_info_type, "field 'mMajorInfoType'", TextView.class);
    target.mMajorInfoCollect = Utils.findRequiredViewAsType(source, R.id.major_info_collect, "field 'mMajorInfoCollect'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorInfoFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.mMajorStudentInfoLine = null;
    target.mMajorInfoDirection = null;
    target.mMajorInfoSubject = null;
    target.mMajorStudentGradeLine = null;
    target.mMajorStudentGradeLay = null;
    target.mMajorStudentAdmitLine = null;
    target.mMajorStudentAdmitLay = null;
    target.mMajorStudentTuitionLine = null;
    target.mMajorStudentAdmittuitionLay = null;
    target.mMajorInfoType = null;
    target.mMajorInfoCollect = null;

    // Removing the listeners drops their references to the fragment, so taps after unbind do
    // nothing.
    gradeLayView.setOnClickListener(null);
    gradeLayView = null;
    admitLayView.setOnClickListener(null);
    admitLayView = null;
    tuitionLayView.setOnClickListener(null);
    tuitionLayView = null;
  }
}
