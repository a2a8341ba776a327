/*
 * Wraps the viewstub_course_thumb_live layout, whose LinearLayout root also serves as
 * courseThumbLive, so that field and getRoot() are the same view. Only one child is looked up, the
 * TextView course_thumb_live_status, and bind throws naming its id when it is absent. Both inflate
 * overloads inflate without attaching, add the view to the parent when asked, then bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>viewstub_course_thumb_live.xml</code> layout file.
 */
public final class ViewstubCourseThumbLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout courseThumbLive;

  @NonNull
  public final TextView courseThumbLiveStatus;

  private ViewstubCourseThumbLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbLive, @NonNull TextView courseThumbLiveStatus) {
    this.rootView = rootView;
    this.courseThumbLive = courseThumbLive;
    this.courseThumbLiveStatus = courseThumbLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so bind sees the layout's root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbLiveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the status view is present.
      LinearLayout courseThumbLive = (LinearLayout) rootView;

      id = R.id.course_thumb_live_status;
      // A view with this id that is not a TextView throws ClassCastException here rather than the
      // missing-id message.
      TextView courseThumbLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbLiveStatus == null) {
        break missingId;
      }

      return new ViewstubCourseThumbLiveBinding((LinearLayout) rootView, courseThumbLive,
          courseThumbLiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
