/*
 * Wraps the viewstub_course_thumb_lived layout, which exposes no child views; courseThumbLived is
 * the LinearLayout root itself. Since nothing is looked up by id, bind cannot fail on a missing
 * view. It rejects only a null root, and a root of another type fails at the cast.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>viewstub_course_thumb_lived.xml</code> layout file.
 */
public final class ViewstubCourseThumbLivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout courseThumbLived;

  private ViewstubCourseThumbLivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbLived) {
    this.rootView = rootView;
    this.courseThumbLived = courseThumbLived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbLivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbLivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, then addView by hand, so bind always wraps the inflated root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_lived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbLivedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout courseThumbLived = (LinearLayout) rootView;

    return new ViewstubCourseThumbLivedBinding((LinearLayout) rootView, courseThumbLived);
  }
}
