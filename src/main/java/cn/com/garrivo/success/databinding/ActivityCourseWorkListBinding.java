/*
 * Binds the activity_course_work_list layout to final typed fields under a LinearLayout root: four
 * course text views and a RecyclerView, with no toolbar binding. The inflate overloads create the
 * tree from the layout and pass it to bind. bind checks the five children in declaration order and
 * constructs the instance only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the earliest missing id.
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

public final class ActivityCourseWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields reference views inside rootView's tree and are set once by the private
   * constructor.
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
  public final RecyclerView courseWorkRecyclerview;

  private ActivityCourseWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseHour, @NonNull TextView courseInfoProgress,
      @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime,
      @NonNull RecyclerView courseWorkRecyclerview) {
    this.rootView = rootView;
    this.courseHour = courseHour;
    this.courseInfoProgress = courseInfoProgress;
    this.courseInfoTitle = courseInfoTitle;
    this.courseOutTime = courseOutTime;
    this.courseWorkRecyclerview = courseWorkRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and the explicit
    // addView attaches when requested, throwing a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_course_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWorkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The block exits at the first null lookup, so only that id is reported even when later ids
    // are missing too.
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

      id = R.id.course_work_recyclerview;
      // The typed assignment throws ClassCastException if this id belongs to a view that is not a
      // RecyclerView.
      RecyclerView courseWorkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseWorkRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCourseWorkListBinding((LinearLayout) rootView, courseHour,
          courseInfoProgress, courseInfoTitle, courseOutTime, courseWorkRecyclerview);
    }
    // For example, if only course_work_recyclerview is absent, id holds
    // R.id.course_work_recyclerview and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
