/*
 * Binds the activity_course_test_list layout to final typed fields under a LinearLayout root: four
 * course text views, a RecyclerView and a nested toolbar binding. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the six children in declaration order, stops
 * at the first missing one with a NullPointerException carrying its resource name, and otherwise
 * calls the private constructor. A returned instance therefore never holds a null field.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityCourseTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field points into the inflated tree, so changes made through it appear on screen
   * directly.
   */
  @NonNull
  public final TextView courseHour;

  @NonNull
  public final TextView courseInfoProgress;

  @NonNull
  public final TextView courseInfoTitle;

  @NonNull
  public final TextView courseOutTime;

  @NonNull
  public final RecyclerView courseTestRecyclerview;

  /**
   * Nested binding made by ToolbarLayoutBinding.bind from the toolbar_layout view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCourseTestListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseHour, @NonNull TextView courseInfoProgress,
      @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime,
      @NonNull RecyclerView courseTestRecyclerview, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseHour = courseHour;
    this.courseInfoProgress = courseInfoProgress;
    this.courseInfoTitle = courseInfoTitle;
    this.courseOutTime = courseOutTime;
    this.courseTestRecyclerview = courseTestRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout parameters and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the explicit addView below attaches, and it throws
    // a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_course_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field order; if both course_out_time and course_test_recyclerview are
    // missing, only course_out_time is reported.
    missingId: {
      id = R.id.course_hour;
      TextView courseHour = ViewBindings.findChildViewById(rootView, id);
      if (courseHour == null) {
        break missingId;
      }

      id = R.id.course_info_progress;
      TextView courseInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoProgress == null) {
        break missingId;
      }

      id = R.id.course_info_title;
      TextView courseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTitle == null) {
        break missingId;
      }

      id = R.id.course_out_time;
      TextView courseOutTime = ViewBindings.findChildViewById(rootView, id);
      if (courseOutTime == null) {
        break missingId;
      }

      id = R.id.course_test_recyclerview;
      // A view with this id of another class throws ClassCastException at this typed assignment
      // instead of failing the null check.
      RecyclerView courseTestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseTestRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Reached only after all six lookups succeed; the cast demands a LinearLayout root and
      // throws ClassCastException for any other type.
      return new ActivityCourseTestListBinding((LinearLayout) rootView, courseHour,
          courseInfoProgress, courseInfoTitle, courseOutTime, courseTestRecyclerview,
          binding_toolbarLayout);
    }
    // id still holds the value from the last lookup, which is the missing one; getResourceName
    // gives its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
