/*
 * Wraps the security settings layout and gives typed access to the account-cancel row, the
 * change-password row, the phone text view and the included toolbar. inflate builds
 * activity_set_security and passes the root to bind, which looks up the four required views in
 * order. An instance is only returned once every lookup succeeds, and the first missing id is
 * reported in the exception instead.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_set_security: the bound phone, change password and cancel account.
 */
public final class ActivitySetSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSecurityLogout;

  @NonNull
  public final RelativeLayout rlSecurityPassword;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvPhone;

  private ActivitySetSecurityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSecurityLogout, @NonNull RelativeLayout rlSecurityPassword, @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llSecurityLogout = llSecurityLogout;
    this.rlSecurityPassword = rlSecurityPassword;
    this.toolbarLayout = toolbarLayout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from the parent when one is given, and the explicit addView below
    // means a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_set_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks here with id already set to the id that was not
    // found.
    missingId: {
      id = R.id.ll_security_logout;
      LinearLayout llSecurityLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityLogout == null) {
        break missingId;
      }

      id = R.id.rl_security_password;
      RelativeLayout rlSecurityPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before tv_phone is checked, so this nested bind still runs even when
      // tv_phone turns out to be missing.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivitySetSecurityBinding((LinearLayout) rootView, llSecurityLogout, rlSecurityPassword, binding_toolbarLayout, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by its raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
