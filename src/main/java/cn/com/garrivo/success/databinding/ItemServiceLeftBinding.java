/*
 * Binds the item_service_left layout: an ImageView and two TextViews under a RelativeLayout root.
 * inflate builds the view tree and hands its root to bind. bind resolves the three children in a
 * fixed order and stops at the first one absent. The fields are final and set only by the private
 * constructor, so a binding always holds all three views.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemServiceLeftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chatMsgHeaderig;

  public final TextView chatMsgNickname;

  public final TextView sendcontext;

  private ItemServiceLeftBinding(RelativeLayout rootView, ImageView chatMsgHeaderig,
      TextView chatMsgNickname, TextView sendcontext) {
    this.rootView = rootView;
    this.chatMsgHeaderig = chatMsgHeaderig;
    this.chatMsgNickname = chatMsgNickname;
    this.sendcontext = sendcontext;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemServiceLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServiceLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true. The two-argument-null
    // overload above therefore gives a detached view with no layout params from a parent.
    View root = inflater.inflate(R.layout.item_service_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemServiceLeftBinding bind(View rootView) {
    int id;
    // Lookups run chat_msg_headerig, chat_msg_nickname, then sendcontext. If two are missing, only
    // the first in this order is reported, because id is overwritten only on success paths.
    missingId: {
      id = R.id.chat_msg_headerig;
      ImageView chatMsgHeaderig = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgHeaderig == null) {
        break missingId;
      }

      id = R.id.chat_msg_nickname;
      TextView chatMsgNickname = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgNickname == null) {
        break missingId;
      }

      id = R.id.sendcontext;
      TextView sendcontext = ViewBindings.findChildViewById(rootView, id);
      if (sendcontext == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemServiceLeftBinding((RelativeLayout) rootView, chatMsgHeaderig, chatMsgNickname,
          sendcontext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
