/*
 * Binds the my_address_etif_pop layout: an AddressSelector and an ImageView under a RelativeLayout
 * root. Both inflate overloads end in bind. bind resolves address first and img_guanbi second,
 * then returns the binding or throws an exception naming the first ID not found. The
 * AddressSelector comes back as found; no state is set on it here.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.utils.AddressSelector;

public final class MyAddressEtifPopBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AddressSelector address;

  public final ImageView imgGuanbi;

  private MyAddressEtifPopBinding(RelativeLayout rootView, AddressSelector address,
      ImageView imgGuanbi) {
    this.rootView = rootView;
    this.address = address;
    this.imgGuanbi = imgGuanbi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MyAddressEtifPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyAddressEtifPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets the parent's layout
    // params. It is then added only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.my_address_etif_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAddressEtifPopBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the AddressSelector type is inferred from the variable. A
      // view of another type under this ID would fail with a ClassCastException, not the
      // missing-ID error.
      id = R.id.address;
      AddressSelector address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_guanbi;
      ImageView imgGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imgGuanbi == null) {
        break missingId;
      }

      // Both required children exist at this point, so the public fields are never null after bind
      // returns.
      return new MyAddressEtifPopBinding((RelativeLayout) rootView, address, imgGuanbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
