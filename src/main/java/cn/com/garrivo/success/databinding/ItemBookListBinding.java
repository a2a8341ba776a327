/*
 * Gives typed access to the three required views of the item_book_list layout. Instances come only
 * from bind, reached directly or through either inflate method. bind searches under the given root
 * and returns an instance only when every id resolves.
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

/**
 * Views of item_book_list: a book's cover, title and price.
 */
public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is set once in the constructor and never reassigned, so a
   * binding keeps pointing at the views it was built with.
   */
  @NonNull
  public final TextView itemBookListPrice;

  @NonNull
  public final ImageView itemBookListThumb;

  @NonNull
  public final TextView itemBookListTitle;

  private ItemBookListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBookListPrice, @NonNull ImageView itemBookListThumb, @NonNull TextView itemBookListTitle) {
    this.rootView = rootView;
    this.itemBookListPrice = itemBookListPrice;
    this.itemBookListThumb = itemBookListThumb;
    this.itemBookListTitle = itemBookListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets a caller pass a parent for layout parameters while leaving
    // attachment off; the one-argument form instead passes a null parent.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order price, thumb, title. The first null lookup breaks out with id
    // set to that view's id, so the message names that view even when later ones are also absent.
    missingId: {
      id = R.id.item_book_list_price;
      TextView itemBookListPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBookListPrice == null) {
        break missingId;
      }

      id = R.id.item_book_list_thumb;
      ImageView itemBookListThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemBookListThumb == null) {
        break missingId;
      }

      id = R.id.item_book_list_title;
      TextView itemBookListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBookListTitle == null) {
        break missingId;
      }

      return new ItemBookListBinding((LinearLayout) rootView, itemBookListPrice, itemBookListThumb, itemBookListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
