/*
 * Exposes dialog_leave_live, a RelativeLayout with four TextViews for description, no, title and
 * yes, as typed fields. inflate builds the tree and passes the root to bind. bind looks the four
 * ids up in that order, throws NullPointerException naming the first missing one, and otherwise
 * hands all four to the private constructor.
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

public final class DialogLeaveLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTipDesc;

  @NonNull
  public final TextView messageTipNo;

  @NonNull
  public final TextView messageTipTitle;

  @NonNull
  public final TextView messageTipYes;

  /**
   * Reachable only from bind, which has already checked every argument against null.
   */
  private DialogLeaveLiveBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLeaveLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back rather than the parent because attach is false here; attaching, if asked
    // for, is a separate addView call.
    View root = inflater.inflate(R.layout.dialog_leave_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // Lookup order is desc, no, title, yes, which differs from the order of the fields, so with
      // title and yes both missing the message names title.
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
      // message_tip_yes is checked last; if it is absent, the other three have already been found
      // but no binding is built.
      TextView messageTipYes = ViewBindings.findChildViewById(rootView, id);
      if (messageTipYes == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all four lookups and throws ClassCastException for
      // any other root type.
      return new DialogLeaveLiveBinding((RelativeLayout) rootView, messageTipDesc, messageTipNo,
          messageTipTitle, messageTipYes);
    }
    // getResourceName can only name an id that the resources know, which holds here because id
    // always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
