/*
 * Looks up the views of a course download screen under a root view, stores them in
 * CourseDownActivity's fields and sends clicks on five of them to the activity's onViewClicked.
 * The constructor does all the binding and unbind undoes it. The two methods share the target
 * reference and the five clickable views, which are kept here so their listeners can be removed
 * later. Build one binding per activity instance and call unbind on it once; any missing id or
 * wrong view type fails during construction.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CourseDownActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, so a later unbind call can tell
   * that the bindings are already gone.
   */
  private CourseDownActivity target;

  /**
   * This and the other four view fields are kept only so unbind can detach their click listeners.
   */
  private View viewCourseDownManager;

  private View viewCourseDownSelectAll;

  private View viewCourseDownSubmit;

  private View viewCourseDownSd;

  private View viewCourseDownHd;

  public CourseDownActivity_ViewBinding(CourseDownActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDownActivity_ViewBinding(final CourseDownActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, remembered
    // here and given a listener.
    View view;
    // findRequiredView throws if the id is not under source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.course_down_manager, "field 'mCourseDownManager' and method 'onViewClicked'");
    target.mCourseDownManager = Utils.castView(view, R.id.course_down_manager, "field 'mCourseDownManager'", TextView.class);
    viewCourseDownManager = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread
    // re-enables clicks after the last one. That flag is shared by every such listener, so a tap
    // here also blocks a near-simultaneous tap on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same handler, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Bound by lookup only, with no click listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.course_down_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.course_down_select_all, "field 'mCourseDownSelectAll' and method 'onViewClicked'");
    target.mCourseDownSelectAll = Utils.castView(view, R.id.course_down_select_all, "field 'mCourseDownSelectAll'", TextView.class);
    viewCourseDownSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_down_submit, "field 'mCourseDownSubmit' and method 'onViewClicked'");
    target.mCourseDownSubmit = Utils.castView(view, R.id.course_down_submit, "field 'mCourseDownSubmit'", TextView.class);
    viewCourseDownSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCourseDownBottom = Utils.findRequiredViewAsType(source, R.id.course_down_bottom, "field 'mCourseDownBottom'", LinearLayout.class);
    target.courseDownRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_down_recyclerview, "field 'courseDownRecyclerview'", RecyclerView.class);
    target.mCourseDownTitle = Utils.findRequiredViewAsType(source, R.id.course_down_title, "field 'mCourseDownTitle'", TextView.class);
    // Stored as a plain View, so no cast or type check is made.
    target.courseDownBottomLine = Utils.findRequiredView(source, R.id.course_down_bottom_line, "field 'courseDownBottomLine'");
    view = Utils.findRequiredView(source, R.id.course_down_sd, "field 'mCourseDownSd' and method 'onViewClicked'");
    target.mCourseDownSd = Utils.castView(view, R.id.course_down_sd, "field 'mCourseDownSd'", TextView.class);
    viewCourseDownSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_down_hd, "field 'mCourseDownHd' and method 'onViewClicked'");
    target.mCourseDownHd = Utils.castView(view, R.id.course_down_hd, "field 'mCourseDownHd'", TextView.class);
    viewCourseDownHd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDownActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields lets the view tree be freed even while the activity object lives on.
    target.mCourseDownManager = null;
    target.mToolbar = null;
    target.mCourseDownSelectAll = null;
    target.mCourseDownSubmit = null;
    target.mCourseDownBottom = null;
    target.courseDownRecyclerview = null;
    target.mCourseDownTitle = null;
    target.courseDownBottomLine = null;
    target.mCourseDownSd = null;
    target.mCourseDownHd = null;

    // Removing each listener stops the view from holding the anonymous listener, which keeps a
    // reference to the activity.
    viewCourseDownManager.setOnClickListener(null);
    viewCourseDownManager = null;
    viewCourseDownSelectAll.setOnClickListener(null);
    viewCourseDownSelectAll = null;
    viewCourseDownSubmit.setOnClickListener(null);
    viewCourseDownSubmit = null;
    viewCourseDownSd.setOnClickListener(null);
    viewCourseDownSd = null;
    viewCourseDownHd.setOnClickListener(null);
    viewCourseDownHd = null;
  }
}
