/*
 * Wraps the toast_custom_lay layout, whose LinearLayout root must contain a TextView with id
 * toast_content_tv. Both inflate overloads lead into bind, which either returns a binding holding
 * the root and that text view or throws a NullPointerException naming the missing id.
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
 * Binding class implementation for the <code>toast_custom_lay.xml</code> layout file.
 */
public final class ToastCustomLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastContentTv;

  private ToastCustomLayBinding(@NonNull LinearLayout rootView, @NonNull TextView toastContentTv) {
    this.rootView = rootView;
    this.toastContentTv = toastContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so bind sees the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_custom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toast_content_tv;
      // The generic result takes its type from the variable, so a view with this id that is not a
      // TextView throws ClassCastException here instead of reaching the null check.
      TextView toastContentTv = ViewBindings.findChildViewById(rootView, id);
      if (toastContentTv == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported even when
      // the root is not a LinearLayout.
      return new ToastCustomLayBinding((LinearLayout) rootView, toastContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
