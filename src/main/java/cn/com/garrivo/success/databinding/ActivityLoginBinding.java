/*
 * Binds the activity_login layout: its root LinearLayout, which is also exposed as llLogin, plus
 * three child views found by id. inflate builds the tree and passes its root to bind, which looks
 * up login_frame, toolbar and toolbar_tab in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * looking it up as a child.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final FrameLayout loginFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTab;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogin,
      @NonNull FrameLayout loginFrame, @NonNull Toolbar toolbar, @NonNull TextView toolbarTab) {
    this.rootView = rootView;
    this.llLogin = llLogin;
    this.loginFrame = loginFrame;
    this.toolbar = toolbar;
    this.toolbarTab = toolbarTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout llLogin = (LinearLayout) rootView;
      id = R.id.login_frame;
      FrameLayout loginFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tab;
      TextView toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, llLogin, loginFrame, toolbar,
          toolbarTab);
    }
    // Names the first missing id in lookup order, for example
    // "cn.com.garrivo.success:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
