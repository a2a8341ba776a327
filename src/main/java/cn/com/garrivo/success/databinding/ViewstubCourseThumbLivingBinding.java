/*
 * Wraps the viewstub_course_thumb_living layout, whose LinearLayout root doubles as
 * courseThumbLiving, so that field and getRoot() are one view. bind then requires a TextView with
 * id course_thumb_living_cate and throws a NullPointerException naming that id if it is missing.
 * Every inflate path ends in bind.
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
 * Binding class implementation for the <code>viewstub_course_thumb_living.xml</code> layout file.
 */
public final class ViewstubCourseThumbLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout courseThumbLiving;

  @NonNull
  public final TextView courseThumbLivingCate;

  private ViewstubCourseThumbLivingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbLiving, @NonNull TextView courseThumbLivingCate) {
    this.rootView = rootView;
    this.courseThumbLiving = courseThumbLiving;
    this.courseThumbLivingCate = courseThumbLivingCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false and done by hand below, so bind receives the inflated root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbLivingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of the wrong type throws ClassCastException before
      // the child is checked.
      LinearLayout courseThumbLiving = (LinearLayout) rootView;

      id = R.id.course_thumb_living_cate;
      // A view with this id that is not a TextView throws ClassCastException on assignment instead
      // of reaching the null check.
      TextView courseThumbLivingCate = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbLivingCate == null) {
        break missingId;
      }

      return new ViewstubCourseThumbLivingBinding((LinearLayout) rootView, courseThumbLiving,
          courseThumbLivingCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
