/*
 * Gives a typed handle on the dialog_permission_tip layout, a RelativeLayout root with three
 * TextViews. It shares the message_tip ids with other dialog layouts here, but bind searches only
 * under its own root, so lookups never reach views of those layouts.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null whenever the binding exists, since bind throws before constructing if this or any
   * later view is missing.
   */
  @NonNull
  public final TextView messageTipDesc;

  @NonNull
  public final TextView messageTipTitle;

  @NonNull
  public final TextView messageTipYes;

  private DialogPermissionTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTipDesc, @NonNull TextView messageTipTitle,
      @NonNull TextView messageTipYes) {
    this.rootView = rootView;
    this.messageTipDesc = messageTipDesc;
    this.messageTipTitle = messageTipTitle;
    this.messageTipYes = messageTipYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout params
    // from it without adding it; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // If desc is found but title is not, the block exits with id equal to R.id.message_tip_title,
    // and yes is never searched.
    missingId: {
      id = R.id.message_tip_desc;
      TextView messageTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageTipDesc == null) {
        break missingId;
      }

      id = R.id.message_tip_title;
      TextView messageTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTipTitle == null) {
        break missingId;
      }

      id = R.id.message_tip_yes;
      TextView messageTipYes = ViewBindings.findChildViewById(rootView, id);
      if (messageTipYes == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a RelativeLayout.
      return new DialogPermissionTipBinding((RelativeLayout) rootView, messageTipDesc,
          messageTipTitle, messageTipYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
