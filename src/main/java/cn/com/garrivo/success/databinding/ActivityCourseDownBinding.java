/*
 * Holds the twelve views of activity_course_down as final fields so screen code can reach the
 * bitrate row and label, the list, the submit and size texts, the course labels and the toolbar
 * title directly. Creation flows from inflate into bind, which checks every id before it builds
 * the object through the private constructor. Nothing here sets text, listeners or adapters; the
 * binding only resolves views and keeps references. A layout lacking any of the ids makes bind
 * throw with that id's name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Holds the views of activity_course_down for the lesson download screen.
 */
public final class ActivityCourseDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseDownBitrate;

  @NonNull
  public final TextView courseDownBitrateTv;

  @NonNull
  public final TextView courseDownMy;

  @NonNull
  public final RecyclerView courseDownRecyclerview;

  @NonNull
  public final TextView courseDownSize;

  @NonNull
  public final TextView courseDownSubmit;

  @NonNull
  public final TextView courseHour;

  @NonNull
  public final TextView courseInfoProgress;

  @NonNull
  public final TextView courseInfoTitle;

  @NonNull
  public final TextView courseOutTime;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: bind is the only path in, so no instance exists with a missing view.
   */
  private ActivityCourseDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseDownBitrate, @NonNull TextView courseDownBitrateTv, @NonNull TextView courseDownMy, @NonNull RecyclerView courseDownRecyclerview, @NonNull TextView courseDownSize, @NonNull TextView courseDownSubmit, @NonNull TextView courseHour, @NonNull TextView courseInfoProgress, @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime, @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courseDownBitrate = courseDownBitrate;
    this.courseDownBitrateTv = courseDownBitrateTv;
    this.courseDownMy = courseDownMy;
    this.courseDownRecyclerview = courseDownRecyclerview;
    this.courseDownSize = courseDownSize;
    this.courseDownSubmit = courseDownSubmit;
    this.courseHour = courseHour;
    this.courseInfoProgress = courseInfoProgress;
    this.courseInfoTitle = courseInfoTitle;
    this.courseOutTime = courseOutTime;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's XML layout parameters are dropped because there is no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching is done explicitly so the return
    // value is always the layout root.
    View root = inflater.inflate(R.layout.activity_course_down, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDownBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups jump past the return to the throw; id tells which view was missing.
    missingId: {
      id = R.id.course_down_bitrate;
      // The first id checked; if the layout lacks course_down_bitrate, the error names it even
      // when later views are missing too.
      LinearLayout courseDownBitrate = ViewBindings.findChildViewById(rootView, id);
      if (courseDownBitrate == null) {
        break missingId;
      }

      id = R.id.course_down_bitrate_tv;
      TextView courseDownBitrateTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDownBitrateTv == null) {
        break missingId;
      }

      id = R.id.course_down_my;
      TextView courseDownMy = ViewBindings.findChildViewById(rootView, id);
      if (courseDownMy == null) {
        break missingId;
      }

      id = R.id.course_down_recyclerview;
      // Found like any other child; the binding neither attaches an adapter nor configures it.
      RecyclerView courseDownRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseDownRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_down_size;
      TextView courseDownSize = ViewBindings.findChildViewById(rootView, id);
      if (courseDownSize == null) {
        break missingId;
      }

      id = R.id.course_down_submit;
      TextView courseDownSubmit = ViewBindings.findChildViewById(rootView, id);
      if (courseDownSubmit == null) {
        break missingId;
      }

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

      id = R.id.title_toolbar_tv;
      // A TextView separate from the Toolbar below; both are required.
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last, so a layout missing only the toolbar still runs all eleven earlier lookups
      // first.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor order; swapping two TextViews would compile but mix up
      // the fields.
      return new ActivityCourseDownBinding((LinearLayout) rootView, courseDownBitrate, courseDownBitrateTv, courseDownMy, courseDownRecyclerview, courseDownSize, courseDownSubmit, courseHour, courseInfoProgress, courseInfoTitle, courseOutTime, titleToolbarTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example ending in
    // id/course_down_size.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
