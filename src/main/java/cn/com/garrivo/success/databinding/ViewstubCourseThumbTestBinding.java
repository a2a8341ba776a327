/*
 * Binds the viewstub_course_thumb_test layout, whose root is a single LinearLayout exposed both as
 * the root and as courseThumbTest. Both inflate overloads end in bind. bind only checks for null
 * and casts the root.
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

public final class ViewstubCourseThumbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseThumbTest;

  private ViewstubCourseThumbTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseThumbTest) {
    this.rootView = rootView;
    this.courseThumbTest = courseThumbTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCourseThumbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCourseThumbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attachment stays under
    // attachToParent. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.viewstub_course_thumb_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCourseThumbTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout courseThumbTest = (LinearLayout) rootView;

    return new ViewstubCourseThumbTestBinding((LinearLayout) rootView, courseThumbTest);
  }
}
