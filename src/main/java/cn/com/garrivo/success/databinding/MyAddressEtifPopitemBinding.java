/*
 * Binds the my_address_etif_popitem layout: a LinearLayout root holding an ImageView and a
 * TextView. inflate produces the tree, attaches it on request and delegates to bind. bind resolves
 * the image before the text. Only a binding with both children is ever constructed, because any
 * failed lookup jumps to the exception.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class MyAddressEtifPopitemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemAddressImg;

  public final TextView itemAddressTv;

  private MyAddressEtifPopitemBinding(LinearLayout rootView, ImageView itemAddressImg,
      TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressImg = itemAddressImg;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyAddressEtifPopitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyAddressEtifPopitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Calling inflate(inflater) passes a null parent. The view then gets no LayoutParams from a
    // container, which matters if it is later added to a list or popup.
    View root = inflater.inflate(R.layout.my_address_etif_popitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAddressEtifPopitemBinding bind(View rootView) {
    int id;
    missingId: {
      // item_address_img is looked up first. If it is absent, the exception names it even when
      // item_address_tv is also missing.
      id = R.id.item_address_img;
      ImageView itemAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressImg == null) {
        break missingId;
      }

      id = R.id.item_address_tv;
      TextView itemAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTv == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new MyAddressEtifPopitemBinding((LinearLayout) rootView, itemAddressImg, itemAddressTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
