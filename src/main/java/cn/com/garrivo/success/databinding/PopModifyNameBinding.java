/*
 * Binds the pop_modify_name layout to a RelativeLayout root with a close container, a close
 * ImageView, an EditText and a save TextView. inflate creates the views and passes the root to
 * bind. bind can also be called with a root inflated elsewhere. It resolves the four children by
 * id in field order and returns the binding only if each is found; otherwise it throws, naming the
 * first missing view.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PopModifyNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closePopRl;

  /**
   * Separate from closePopRl: the two are distinct views with distinct ids, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText modifyName;

  @NonNull
  public final TextView saveModifyName;

  private PopModifyNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closePopRl, @NonNull ImageView ivClose,
      @NonNull EditText modifyName, @NonNull TextView saveModifyName) {
    this.rootView = rootView;
    this.closePopRl = closePopRl;
    this.ivClose = ivClose;
    this.modifyName = modifyName;
    this.saveModifyName = saveModifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false lets the root take that container's layout params.
    // The addView below attaches it only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pop_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifyNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup searches only this root's descendants, so the same close_pop_rl id in other
      // layouts does not interfere.
      id = R.id.close_pop_rl;
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, R.id.close_pop_rl);
      if (closePopRl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.modify_name;
      // An absent modify_name is reported only when close_pop_rl and iv_close were both found
      // first.
      EditText modifyName = ViewBindings.findChildViewById(rootView, R.id.modify_name);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.save_modify_name;
      TextView saveModifyName = ViewBindings.findChildViewById(rootView, R.id.save_modify_name);
      if (saveModifyName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type in the layout throws
      // ClassCastException here.
      return new PopModifyNameBinding((RelativeLayout) rootView, closePopRl, ivClose, modifyName,
          saveModifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view's resource, derived from the id held when the break
    // occurred.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
