/*
 * Gives typed access to the views of the item_myaddress_adapter layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind, which looks up one
 * ImageView, three LinearLayouts and two TextViews by id and hands them to the private
 * constructor. bind may also be given a view inflated elsewhere. Any missing view makes bind
 * throw, so a returned binding has all six.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemMyaddressAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myAddressDefaultIcon;

  @NonNull
  public final LinearLayout myAddressDefaultLay;

  @NonNull
  public final LinearLayout myAddressDelLay;

  @NonNull
  public final LinearLayout myAddressEditLay;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressUser;

  /**
   * Receives only views that bind has checked for null.
   */
  private ItemMyaddressAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myAddressDefaultIcon, @NonNull LinearLayout myAddressDefaultLay,
      @NonNull LinearLayout myAddressDelLay, @NonNull LinearLayout myAddressEditLay,
      @NonNull TextView tvAddressAddress, @NonNull TextView tvAddressUser) {
    this.rootView = rootView;
    this.myAddressDefaultIcon = myAddressDefaultIcon;
    this.myAddressDefaultLay = myAddressDefaultLay;
    this.myAddressDelLay = myAddressDelLay;
    this.myAddressEditLay = myAddressEditLay;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressUser = tvAddressUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaddressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params at inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; with attachToParent true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_myaddress_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaddressAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in declaration order; if both the edit and default layouts are missing, the
    // message names my_address_default_lay, the earlier one.
    missingId: {
      id = R.id.my_address_default_icon;
      ImageView myAddressDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAddressDefaultIcon == null) {
        break missingId;
      }

      id = R.id.my_address_default_lay;
      LinearLayout myAddressDefaultLay = ViewBindings.findChildViewById(rootView, id);
      if (myAddressDefaultLay == null) {
        break missingId;
      }

      id = R.id.my_address_del_lay;
      LinearLayout myAddressDelLay = ViewBindings.findChildViewById(rootView, id);
      if (myAddressDelLay == null) {
        break missingId;
      }

      id = R.id.my_address_edit_lay;
      LinearLayout myAddressEditLay = ViewBindings.findChildViewById(rootView, id);
      if (myAddressEditLay == null) {
        break missingId;
      }

      id = R.id.tv_address_address;
      TextView tvAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUser == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires the inflated root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ItemMyaddressAdapterBinding((LinearLayout) rootView, myAddressDefaultIcon,
          myAddressDefaultLay, myAddressDelLay, myAddressEditLay, tvAddressAddress, tvAddressUser);
    }
    // getResourceName yields a package:id/entry string, such as one ending in id/tv_address_user,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
