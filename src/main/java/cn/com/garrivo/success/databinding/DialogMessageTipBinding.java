/*
 * Exposes the four TextViews of the dialog_message_tip layout under a RelativeLayout root. bind
 * resolves them in the order desc, no, title, yes; the inflate overloads create the view tree
 * first and then delegate to it.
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

public final class DialogMessageTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four fields are filled only by bind, which throws before construction if any is missing,
   * so none is null.
   */
  @NonNull
  public final TextView messageTipDesc;

  @NonNull
  public final TextView messageTipNo;

  @NonNull
  public final TextView messageTipTitle;

  @NonNull
  public final TextView messageTipYes;

  private DialogMessageTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTipDesc, @NonNull TextView messageTipNo,
      @NonNull TextView messageTipTitle, @NonNull TextView messageTipYes) {
    this.rootView = rootView;
    this.messageTipDesc = messageTipDesc;
    this.messageTipNo = messageTipNo;
    this.messageTipTitle = messageTipTitle;
    this.messageTipYes = messageTipYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageTipBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // With desc and no present but title missing, the exit happens at the third step and the
    // message names message_tip_title; yes is never searched.
    missingId: {
      id = R.id.message_tip_desc;
      TextView messageTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageTipDesc == null) {
        break missingId;
      }

      id = R.id.message_tip_no;
      TextView messageTipNo = ViewBindings.findChildViewById(rootView, id);
      if (messageTipNo == null) {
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

      // Casting assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogMessageTipBinding((RelativeLayout) rootView, messageTipDesc, messageTipNo,
          messageTipTitle, messageTipYes);
    }
    // If several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
