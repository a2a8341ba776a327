/*
 * Binds the item_home_live layout, rooted at a RelativeLayout, to eight children: course name and
 * title texts, a time row with its text, a status row with an Indicator and status text, and a
 * teacher image. inflate creates the tree and calls bind. bind looks up each child by ID in a
 * fixed order and stops at the first miss, throwing a NullPointerException with that ID's resource
 * name. When all eight are found, it builds one binding holding them alongside the cast root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.Indicator;

public final class ItemHomeLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeLiveCourseName;

  /**
   * The time row container, bound separately from homeLiveCourseTimeTv, which holds the time text.
   */
  @NonNull
  public final LinearLayout homeLiveCourseTime;

  @NonNull
  public final TextView homeLiveCourseTimeTv;

  @NonNull
  public final TextView homeLiveCourseTitle;

  /**
   * Bound as the app's Indicator class, so the view with this ID must have that type.
   */
  @NonNull
  public final Indicator homeLiveStatusIndicator;

  /**
   * Container of the status indicator and status text, bound as its own field.
   */
  @NonNull
  public final LinearLayout homeLiveStatusLay;

  @NonNull
  public final TextView homeLiveStatusTv;

  @NonNull
  public final ImageView homeLiveTeacher;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ItemHomeLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeLiveCourseName, @NonNull LinearLayout homeLiveCourseTime,
      @NonNull TextView homeLiveCourseTimeTv, @NonNull TextView homeLiveCourseTitle,
      @NonNull Indicator homeLiveStatusIndicator, @NonNull LinearLayout homeLiveStatusLay,
      @NonNull TextView homeLiveStatusTv, @NonNull ImageView homeLiveTeacher) {
    this.rootView = rootView;
    this.homeLiveCourseName = homeLiveCourseName;
    this.homeLiveCourseTime = homeLiveCourseTime;
    this.homeLiveCourseTimeTv = homeLiveCourseTimeTv;
    this.homeLiveCourseTitle = homeLiveCourseTitle;
    this.homeLiveStatusIndicator = homeLiveStatusIndicator;
    this.homeLiveStatusLay = homeLiveStatusLay;
    this.homeLiveStatusTv = homeLiveStatusTv;
    this.homeLiveTeacher = homeLiveTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups in this order. For example, if home_live_status_indicator and
      // home_live_teacher were both absent, the first four pass, the fifth breaks, and the message
      // names home_live_status_indicator; home_live_teacher is never checked.
      id = R.id.home_live_course_name;
      TextView homeLiveCourseName = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveCourseName == null) {
        break missingId;
      }

      id = R.id.home_live_course_time;
      LinearLayout homeLiveCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveCourseTime == null) {
        break missingId;
      }

      id = R.id.home_live_course_time_tv;
      TextView homeLiveCourseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveCourseTimeTv == null) {
        break missingId;
      }

      id = R.id.home_live_course_title;
      TextView homeLiveCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.home_live_status_indicator;
      Indicator homeLiveStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveStatusIndicator == null) {
        break missingId;
      }

      id = R.id.home_live_status_lay;
      LinearLayout homeLiveStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveStatusLay == null) {
        break missingId;
      }

      id = R.id.home_live_status_tv;
      TextView homeLiveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveStatusTv == null) {
        break missingId;
      }

      id = R.id.home_live_teacher;
      ImageView homeLiveTeacher = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTeacher == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ItemHomeLiveBinding((RelativeLayout) rootView, homeLiveCourseName,
          homeLiveCourseTime, homeLiveCourseTimeTv, homeLiveCourseTitle, homeLiveStatusIndicator,
          homeLiveStatusLay, homeLiveStatusTv, homeLiveTeacher);
    }
    // id holds the ID of the failed lookup, since each is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
