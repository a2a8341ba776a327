/*
 * Wraps the layout for the account-cancel notice screen and gives typed access to its continue row
 * and its toolbar. The inflate overloads build activity_set_logout and hand the root to bind. bind
 * resolves both views by id and throws, naming the missing id, before constructing anything if
 * either one is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_set_logout: the cancel-account notice.
 */
public final class ActivitySetLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLogoutContinue;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySetLogoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLogoutContinue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rlLogoutContinue = rlLogoutContinue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, so a true attachToParent must come with
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLogoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after this block can report the view that was
    // not found.
    missingId: {
      id = R.id.rl_logout_continue;
      RelativeLayout rlLogoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoutContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the toolbar is found directly as a Toolbar widget, so no nested binding is created.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivitySetLogoutBinding((LinearLayout) rootView, rlLogoutContinue, toolbar);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
