/*
 * Binds eight views of CoursePdfListActivity by id under a root view and clears them again in
 * unbind. It sets no click listeners, so apart from the activity it keeps no view references of
 * its own. Each lookup is required, so a missing id or a view of another class stops binding with
 * an exception that names the field.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class CoursePdfListActivity_ViewBinding implements Unbinder {
  private CoursePdfListActivity target;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set.
   */
  public CoursePdfListActivity_ViewBinding(CoursePdfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePdfListActivity_ViewBinding(CoursePdfListActivity target, View source) {
    this.target = target;

    target.coursePdfRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_pdf_recyclerview, "field 'coursePdfRecyclerview'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.course_info_title, "field 'courseInfoTitle'", TextView.class);
    target.courseHour = Utils.findRequiredViewAsType(source, R.id.course_hour, "field 'courseHour'", TextView.class);
    target.courseOutTime = Utils.findRequiredViewAsType(source, R.id.course_out_time, "field 'courseOutTime'", TextView.class);
    target.courseInfoProgress = Utils.findRequiredViewAsType(source, R.id.course_info_progress, "field 'courseInfoProgress'", TextView.class);
    target.coursePdfEmptyLay = Utils.findRequiredViewAsType(source, R.id.course_pdf_empty_lay, "field 'coursePdfEmptyLay'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CoursePdfListActivity target = this.target;
    // Detects a second unbind, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads as null, so any later access must check
    // for null or avoid the fields.
    target.coursePdfRecyclerview = null;
    target.mTitleTv = null;
    target.mToolbar = null;
    target.courseInfoTitle = null;
    target.courseHour = null;
    target.courseOutTime = null;
    target.courseInfoProgress = null;
    target.coursePdfEmptyLay = null;
  }
}
