/*
 * Wires the course list fragment to its layout. The constructor looks up a SuperRecyclerView and a
 * LoadingLayout in the given source view and stores them in the fragment's fields, and unbind
 * clears them again. unbind may be called only once per binding.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, and
    // the quoted field name appears in the exception message.
    target.courseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_list_recyclerview, "field 'courseListRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.course_list_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseListRecyclerview = null;
    target.loadingLayout = null;
  }
}
