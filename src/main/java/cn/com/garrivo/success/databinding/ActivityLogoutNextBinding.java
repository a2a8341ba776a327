/*
 * Wraps an inflated activity_logout_next view tree and holds direct references to its root and
 * four required child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks each
 * view up once by id and builds the binding with final fields, or throws naming the first id that
 * is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_logout_next: the consent box and the cancel-account buttons.
 */
public final class ActivityLogoutNextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final RelativeLayout rlLogoutContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogoutKnow;

  private ActivityLogoutNextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checked, @NonNull RelativeLayout rlLogoutContinue, @NonNull Toolbar toolbar, @NonNull TextView tvLogoutKnow) {
    this.rootView = rootView;
    this.checked = checked;
    this.rlLogoutContinue = rlLogoutContinue;
    this.toolbar = toolbar;
    this.tvLogoutKnow = tvLogoutKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params suited to it, but attaches it later
    // by hand; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutNextBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup and null check, so breaking out leaves id
    // holding the first missing view; for example, if only tv_logout_know is absent, the three
    // earlier views are found and the message names tv_logout_know.
    missingId: {
      id = R.id.checked;
      CheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.rl_logout_continue;
      RelativeLayout rlLogoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoutContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_logout_know;
      TextView tvLogoutKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutKnow == null) {
        break missingId;
      }

      return new ActivityLogoutNextBinding((LinearLayout) rootView, checked, rlLogoutContinue, toolbar, tvLogoutKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
