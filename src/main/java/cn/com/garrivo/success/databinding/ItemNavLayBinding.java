/*
 * Binds the root of R.layout.item_nav_lay and three child views, two ImageViews and one TextView,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind looks up
 * item_nav_hot, item_nav_icon and item_nav_title in that order and builds the binding only when
 * all three exist. The first absent id ends binding with an exception that names it.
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

public final class ItemNavLayBinding implements ViewBinding {
  /**
   * Holds the object passed to bind, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNavHot;

  @NonNull
  public final ImageView itemNavIcon;

  @NonNull
  public final TextView itemNavTitle;

  /**
   * Private, so instances are created only by bind after all three views were found.
   */
  private ItemNavLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNavHot,
      @NonNull ImageView itemNavIcon, @NonNull TextView itemNavTitle) {
    this.rootView = rootView;
    this.itemNavHot = itemNavHot;
    this.itemNavIcon = itemNavIcon;
    this.itemNavTitle = itemNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. The optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_nav_lay, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavLayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // If both item_nav_hot and item_nav_icon are missing, only item_nav_hot is reported, because
    // the block exits at the first null.
    missingId: {
      id = R.id.item_nav_hot;
      // The generic lookup is cast to ImageView at this assignment. A view of another type with
      // this id throws ClassCastException.
      ImageView itemNavHot = ViewBindings.findChildViewById(rootView, id);
      if (itemNavHot == null) {
        break missingId;
      }

      id = R.id.item_nav_icon;
      ImageView itemNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNavIcon == null) {
        break missingId;
      }

      id = R.id.item_nav_title;
      TextView itemNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNavTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemNavLayBinding((LinearLayout) rootView, itemNavHot, itemNavIcon, itemNavTitle);
    }
    // Converts the id into its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
