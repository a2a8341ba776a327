/*
 * Fills the popup's ten @BindView RadioButton fields from a view tree and clears them again. The
 * constructor looks each id up under source and casts the view to RadioButton.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or of another
 * type. unbind can run once: it drops the target reference, then nulls each field.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectStudyPopupWindow_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private SelectStudyPopupWindow target;

  public SelectStudyPopupWindow_ViewBinding(SelectStudyPopupWindow target, View source) {
    this.target = target;

    // The quoted string only labels the field in the failure message.
    target.mSelectCoursePriceAll = Utils.findRequiredViewAsType(source, R.id.select_course_price_all, "field 'mSelectCoursePriceAll'", RadioButton.class);
    target.mSelectCoursePriceFree = Utils.findRequiredViewAsType(source, R.id.select_course_price_free, "field 'mSelectCoursePriceFree'", RadioButton.class);
    target.mSelectCoursePricePay = Utils.findRequiredViewAsType(source, R.id.select_course_price_pay, "field 'mSelectCoursePricePay'", RadioButton.class);
    target.mSelectCourseProgressAll = Utils.findRequiredViewAsType(source, R.id.select_course_progress_all, "field 'mSelectCourseProgressAll'", RadioButton.class);
    target.mSelectCourseProgressNo = Utils.findRequiredViewAsType(source, R.id.select_course_progress_no, "field 'mSelectCourseProgressNo'", RadioButton.class);
    target.mSelectCourseProgressEnd = Utils.findRequiredViewAsType(source, R.id.select_course_progress_end, "field 'mSelectCourseProgressEnd'", RadioButton.class);
    target.mSelectCourseProgressIng = Utils.findRequiredViewAsType(source, R.id.select_course_progress_ing, "field 'mSelectCourseProgressIng'", RadioButton.class);
    target.mSelectCourseTypeAll = Utils.findRequiredViewAsType(source, R.id.select_course_type_all, "field 'mSelectCourseTypeAll'", RadioButton.class);
    target.mSelectCourseTypeVideo = Utils.findRequiredViewAsType(source, R.id.select_course_type_video, "field 'mSelectCourseTypeVideo'", RadioButton.class);
    target.mSelectCourseTypeLiving = Utils.findRequiredViewAsType(source, R.id.select_course_type_living, "field 'mSelectCourseTypeLiving'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectStudyPopupWindow target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectCoursePriceAll = null;
    target.mSelectCoursePriceFree = null;
    target.mSelectCoursePricePay = null;
    target.mSelectCourseProgressAll = null;
    target.mSelectCourseProgressNo = null;
    target.mSelectCourseProgressEnd = null;
    target.mSelectCourseProgressIng = null;
    target.mSelectCourseTypeAll = null;
    target.mSelectCourseTypeVideo = null;
    target.mSelectCourseTypeLiving = null;
  }
}
