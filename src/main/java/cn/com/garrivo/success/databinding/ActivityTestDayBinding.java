/*
 * Wraps the activity_test_day layout, which binds no child views, so the binding carries only its
 * ConstraintLayout root. inflate builds the tree, and bind wraps the root without any lookups.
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

@SuppressWarnings("all")
public final class ActivityTestDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTestDayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDayBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null succeeds. Without this check, a
    // null argument would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityTestDayBinding((ConstraintLayout) rootView);
  }
}
