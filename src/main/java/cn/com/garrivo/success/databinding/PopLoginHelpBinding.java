/*
 * Binds the pop_login_help layout to a LinearLayout root, a close TextView and a content
 * LinearLayout. crowdTaskLl is also exposed, but it is not a separate child. inflate creates the
 * views and delegates to bind. bind finds the two real children by id, reuses the root for
 * crowdTaskLl, and throws if a lookup fails.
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

public final class PopLoginHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePopTv;

  /**
   * Holds the same object as rootView, so changes made through it affect the whole layout root,
   * not a nested view.
   */
  @NonNull
  public final LinearLayout crowdTaskLl;

  @NonNull
  public final LinearLayout loginHelpContentLay;

  private PopLoginHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView closePopTv,
      @NonNull LinearLayout crowdTaskLl, @NonNull LinearLayout loginHelpContentLay) {
    this.rootView = rootView;
    this.closePopTv = closePopTv;
    this.crowdTaskLl = crowdTaskLl;
    this.loginHelpContentLay = loginHelpContentLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false here lets the root get container layout params without
    // being attached; when attachToParent is true the addView below attaches it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.pop_login_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop_tv;
      TextView closePopTv = ViewBindings.findChildViewById(rootView, R.id.close_pop_tv);
      if (closePopTv == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is the crowd_task_ll view, so no null check applies
      // and only the cast can fail.
      LinearLayout crowdTaskLl = (LinearLayout) rootView;

      id = R.id.login_help_content_lay;
      // Reached only after close_pop_tv was found, so if both are absent the exception names
      // close_pop_tv.
      LinearLayout loginHelpContentLay = ViewBindings.findChildViewById(rootView, R.id.login_help_content_lay);
      if (loginHelpContentLay == null) {
        break missingId;
      }

      return new PopLoginHelpBinding((LinearLayout) rootView, closePopTv, crowdTaskLl,
          loginHelpContentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id left by the failed lookup is turned into its resource name, e.g.
    // login_help_content_lay, for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
