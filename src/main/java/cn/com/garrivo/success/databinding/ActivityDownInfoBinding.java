/*
 * Resolves the eleven views of activity_down_info into final fields of one holder, so later code
 * works with typed references instead of ids. inflate builds and optionally attaches the layout,
 * then delegates to bind, which walks the ids in a fixed order and calls the private constructor
 * only once all are found. The binding keeps no state beyond these references and the root. If the
 * layout lacks any id, bind throws before any object is created.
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
 * Views of activity_down_info: a downloaded course and its videos.
 */
public final class ActivityDownInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * courseHour through courseOutTime share their id names with activity_course_down, but each
   * binding looks them up only in its own root.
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
  public final TextView downInfoCourseFilesize;

  @NonNull
  public final TextView downInfoCourseNum;

  @NonNull
  public final TextView downInfoMore;

  @NonNull
  public final RecyclerView downInfoRecyclerview;

  @NonNull
  public final TextView myDownManage;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references bind found; it performs no checks of its own.
   */
  private ActivityDownInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView courseHour, @NonNull TextView courseInfoProgress, @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime, @NonNull TextView downInfoCourseFilesize, @NonNull TextView downInfoCourseNum, @NonNull TextView downInfoMore, @NonNull RecyclerView downInfoRecyclerview, @NonNull TextView myDownManage, @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courseHour = courseHour;
    this.courseInfoProgress = courseInfoProgress;
    this.courseInfoTitle = courseInfoTitle;
    this.courseOutTime = courseOutTime;
    this.downInfoCourseFilesize = downInfoCourseFilesize;
    this.downInfoCourseNum = downInfoCourseNum;
    this.downInfoMore = downInfoMore;
    this.downInfoRecyclerview = downInfoRecyclerview;
    this.myDownManage = myDownManage;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root passed to bind, kept as its LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityDownInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root, which bind needs as its
    // search base and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_down_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block is the only route to the throw below; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.course_hour;
      // If course_hour is missing, lookup stops here and the remaining ten ids are never checked.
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

      id = R.id.down_info_course_filesize;
      TextView downInfoCourseFilesize = ViewBindings.findChildViewById(rootView, id);
      if (downInfoCourseFilesize == null) {
        break missingId;
      }

      id = R.id.down_info_course_num;
      TextView downInfoCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (downInfoCourseNum == null) {
        break missingId;
      }

      id = R.id.down_info_more;
      TextView downInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (downInfoMore == null) {
        break missingId;
      }

      id = R.id.down_info_recyclerview;
      // The binding sets neither an adapter nor a layout manager on this list.
      RecyclerView downInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (downInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.my_down_manage;
      TextView myDownManage = ViewBindings.findChildViewById(rootView, id);
      if (myDownManage == null) {
        break missingId;
      }

      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root cast needs a LinearLayout root element.
      return new ActivityDownInfoBinding((LinearLayout) rootView, courseHour, courseInfoProgress, courseInfoTitle, courseOutTime, downInfoCourseFilesize, downInfoCourseNum, downInfoMore, downInfoRecyclerview, myDownManage, titleToolbarTv, toolbar);
    }
    // The int id is converted back to its resource name so the message identifies the view, e.g.
    // the entry my_down_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
