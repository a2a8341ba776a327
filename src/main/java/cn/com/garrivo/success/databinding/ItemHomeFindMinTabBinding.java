/*
 * Binds the item_home_find_min_tab layout, a FrameLayout root holding one TextView. inflate builds
 * the view and bind looks up that single child. If the child is absent, bind throws a
 * NullPointerException naming it.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemHomeFindMinTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView findMinTabTv;

  private ItemHomeFindMinTabBinding(@NonNull FrameLayout rootView, @NonNull TextView findMinTabTv) {
    this.rootView = rootView;
    this.findMinTabTv = findMinTabTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindMinTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindMinTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_find_min_tab, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindMinTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With a single required child, this is the only ID that can appear in the exception.
      id = R.id.find_min_tab_tv;
      TextView findMinTabTv = ViewBindings.findChildViewById(rootView, id);
      if (findMinTabTv == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a FrameLayout.
      return new ItemHomeFindMinTabBinding((FrameLayout) rootView, findMinTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
