/*
 * Binds the activity_login_help_list layout, exposing its LinearLayout root, a RecyclerView and a
 * Toolbar. inflate builds the tree and passes its root to bind. bind looks up
 * login_help_recyclerview and then toolbar, and throws a NullPointerException with the name of the
 * first missing id instead of returning a partial binding.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityLoginHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView loginHelpRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoginHelpListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView loginHelpRecyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loginHelpRecyclerview = loginHelpRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the root is attached below if requested,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelpListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the RecyclerView is missing, toolbar is never checked, so the error names
      // login_help_recyclerview even when both are absent.
      id = R.id.login_help_recyclerview;
      RecyclerView loginHelpRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must still be a LinearLayout for this cast to pass.
      return new ActivityLoginHelpListBinding((LinearLayout) rootView, loginHelpRecyclerview,
          toolbar);
    }
    // A missing view ends in a NullPointerException naming the id, such as
    // "cn.com.garrivo.success:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
