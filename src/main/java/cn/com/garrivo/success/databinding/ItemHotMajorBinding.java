/*
 * Binds the item_hot_major layout, a LinearLayout root with one content TextView. inflate builds
 * the view and bind looks up that child. bind either returns a binding holding the child or throws
 * a NullPointerException naming its ID.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemHotMajorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHotMajorContent;

  private ItemHotMajorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHotMajorContent) {
    this.rootView = rootView;
    this.itemHotMajorContent = itemHotMajorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_major, parent, false);
    // attachToParent true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMajorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so a missing item_hot_major_content is the sole cause of the
      // exception below.
      id = R.id.item_hot_major_content;
      TextView itemHotMajorContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHotMajorContent == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new ItemHotMajorBinding((LinearLayout) rootView, itemHotMajorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
