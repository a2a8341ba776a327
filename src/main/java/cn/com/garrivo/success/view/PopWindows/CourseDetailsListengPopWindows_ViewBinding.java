/*
 * Binds CourseDetailsListengPopWindows to its layout. It looks up the RecyclerView, the clickable
 * RelativeLayout and the title TextView by id and stores them in the popup's fields. It also
 * routes the layout's clicks to the no-argument onViewClicked through a debounced listener. unbind
 * nulls those fields, detaches the listener and can run only once.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CourseDetailsListengPopWindows_ViewBinding implements Unbinder {
  private CourseDetailsListengPopWindows target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View view7f090b72;

  public CourseDetailsListengPopWindows_ViewBinding(CourseDetailsListengPopWindows target,
      View source) {
    this.target = target;

    target.mPopCourseListengRecyclerview = Utils.findRequiredViewAsType(source, R.id.pop_course_listeng_recyclerview, "field 'mPopCourseListengRecyclerview'", RecyclerView.class);
    View view;
    // findRequiredView throws with a message naming the field and the method if the layout lacks
    // this id. castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.pop_course_details_listeng_lay, "field 'mPopCourseDetailsListengLay' and method 'onViewClicked'");
    target.mPopCourseDetailsListengLay = Utils.castView(view, R.id.pop_course_details_listeng_lay, "field 'mPopCourseDetailsListengLay'", RelativeLayout.class);
    view7f090b72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no view argument here, because this is the only view bound to it.
        target.onViewClicked();
      }
    });
    target.popCourseDetailsListengTitle = Utils.findRequiredViewAsType(source, R.id.pop_course_details_listeng_title, "field 'popCourseDetailsListengTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsListengPopWindows target = this.target;
    // A second unbind finds target null and throws, so the bindings are released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopCourseListengRecyclerview = null;
    target.mPopCourseDetailsListengLay = null;
    target.popCourseDetailsListengTitle = null;

    view7f090b72.setOnClickListener(null);
    view7f090b72 = null;
  }
}
