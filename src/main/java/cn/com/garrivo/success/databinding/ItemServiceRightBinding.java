/*
 * Binds the item_service_right layout, which must contain the same three child IDs as the
 * left-hand item: chat_msg_headerig, chat_msg_nickname and sendcontext. inflate creates the view
 * tree without attaching it, attaches it when asked, and passes the root to bind. bind either
 * returns a binding holding every child or throws a NullPointerException naming the missing ID.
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

public final class ItemServiceRightBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView chatMsgHeaderig;

  public final TextView chatMsgNickname;

  public final TextView sendcontext;

  private ItemServiceRightBinding(RelativeLayout rootView, ImageView chatMsgHeaderig,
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

  public static ItemServiceRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServiceRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only the layout resource differs from the left variant. Code that reads the three fields can
    // treat both bindings the same way, though they share no common type beyond ViewBinding.
    View root = inflater.inflate(R.layout.item_service_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemServiceRightBinding bind(View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit. Adding a new required view
    // means assigning id before its lookup, so the error message stays accurate.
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

      // All three children were found, so none of these fields is null. A wrong root type still
      // fails at this cast.
      return new ItemServiceRightBinding((RelativeLayout) rootView, chatMsgHeaderig,
          chatMsgNickname, sendcontext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
