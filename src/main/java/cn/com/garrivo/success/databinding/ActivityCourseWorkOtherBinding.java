/*
 * Wraps the activity_course_work_other layout, whose root is a ConstraintLayout, and exposes only
 * that root. bind looks up no child views, so it never fails on a missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

public final class ActivityCourseWorkOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCourseWorkOtherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseWorkOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWorkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_course_work_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWorkOtherBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before the cast; a root
    // that is not a ConstraintLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCourseWorkOtherBinding((ConstraintLayout) rootView);
  }
}
