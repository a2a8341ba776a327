/*
 * Wraps the item_address_text layout: a LinearLayout root holding an ImageView and a TextView
 * title. inflate builds the tree and passes it to bind. bind uses the root itself as
 * itemAddressLay, looks up the image and then the title, and builds the holder or throws naming
 * the first missing id.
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

public final class ItemAddressTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAddressLay;

  @NonNull
  public final ImageView itemSelectImg;

  @NonNull
  public final TextView itemTitle;

  /**
   * itemAddressLay and rootView receive the same object from bind, so both getRoot and that field
   * refer to the root.
   */
  private ItemAddressTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAddressLay, @NonNull ImageView itemSelectImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddressLay = itemAddressLay;
    this.itemSelectImg = itemSelectImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds afterwards, so bind gets the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address layout is the root itself, so no lookup is done and no id is set; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout itemAddressLay = (LinearLayout) rootView;

      // id is first assigned here, so only the image and title lookups can reach the error path.
      id = R.id.item_select_img;
      ImageView itemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, giving the same instance as
      // itemAddressLay.
      return new ItemAddressTextBinding((LinearLayout) rootView, itemAddressLay, itemSelectImg,
          itemTitle);
    }
    // id holds the image's or the title's id, whichever lookup failed first, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
