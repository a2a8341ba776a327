/*
 * Wraps the toast_login_lay layout, which exposes no child views: the binding holds only its
 * LinearLayout root. Both inflate overloads end in bind, so the root checks there apply to every
 * path.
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
 * Binding class implementation for the <code>toast_login_lay.xml</code> layout file.
 */
public final class ToastLoginLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToastLoginLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoginLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so bind wraps the inflated root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_login_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoginLayBinding bind(@NonNull View rootView) {
    // With no children looked up there is no missing-id path. A null root is the only case
    // rejected by name, and a root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastLoginLayBinding((LinearLayout) rootView);
  }
}
