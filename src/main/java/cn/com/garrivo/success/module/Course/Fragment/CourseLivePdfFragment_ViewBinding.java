/*
 * Binds the course PDF fragment's views from the source view into its fields: four TextViews, a
 * RecyclerView and a LoadingLayout. unbind nulls the same six fields once; a second call throws
 * IllegalStateException.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class CourseLivePdfFragment_ViewBinding implements Unbinder {
  private CourseLivePdfFragment target;

  public CourseLivePdfFragment_ViewBinding(CourseLivePdfFragment target, View source) {
    this.target = target;

    // Lookups run in order. If one id is missing, the exception stops binding, so earlier fields
    // stay set and later ones remain unset.
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.course_info_title, "field 'courseInfoTitle'", TextView.class);
    target.courseHour = Utils.findRequiredViewAsType(source, R.id.course_hour, "field 'courseHour'", TextView.class);
    target.courseOutTime = Utils.findRequiredViewAsType(source, R.id.course_out_time, "field 'courseOutTime'", TextView.class);
    target.courseInfoProgress = Utils.findRequiredViewAsType(source, R.id.course_info_progress, "field 'courseInfoProgress'", TextView.class);
    target.coursePdfRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_pdf_recyclerview, "field 'coursePdfRecyclerview'", RecyclerView.class);
    target.coursePdfEmptyLay = Utils.findRequiredViewAsType(source, R.id.course_pdf_empty_lay, "field 'coursePdfEmptyLay'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CourseLivePdfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding no longer refers to the fragment, and the fragment's fields are
    // cleared through the local copy.
    this.target = null;

    target.courseInfoTitle = null;
    target.courseHour = null;
    target.courseOutTime = null;
    target.courseInfoProgress = null;
    target.coursePdfRecyclerview = null;
    target.coursePdfEmptyLay = null;
  }
}
