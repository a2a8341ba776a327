/*
 * Binds the pop_current_status layout: the rc_privacy list and the tv_pop_current_ok text view
 * become public fields of a binding built by bind. Both inflate overloads end in bind, so every
 * route checks the two IDs in the same order.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of pop_current_status: the status choices and the OK button.
 */
public final class PopCurrentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcPrivacy;

  @NonNull
  public final TextView tvPopCurrentOk;

  private PopCurrentStatusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcPrivacy, @NonNull TextView tvPopCurrentOk) {
    this.rootView = rootView;
    this.rcPrivacy = rcPrivacy;
    this.tvPopCurrentOk = tvPopCurrentOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCurrentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the popup's root has no container layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_current_status, parent, false);
    if (attachToParent) {
      // The root is added here, after being inflated detached, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCurrentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rc_privacy is checked first, so when both views are absent the error names rc_privacy.
      id = R.id.rc_privacy;
      RecyclerView rcPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rcPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pop_current_ok;
      TextView tvPopCurrentOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCurrentOk == null) {
        break missingId;
      }

      return new PopCurrentStatusBinding((LinearLayout) rootView, rcPrivacy, tvPopCurrentOk);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
