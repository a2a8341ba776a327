/*
 * Wraps the header_home_nav layout, a FrameLayout root containing one RecyclerView. inflate builds
 * the tree and passes it to bind, which finds the list by id and either constructs the holder or
 * throws naming the missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class HeaderHomeNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeNavRecyclerview;

  private HeaderHomeNavBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeNavRecyclerview) {
    this.rootView = rootView;
    this.homeNavRecyclerview = homeNavRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so bind gets the layout's root; a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.header_home_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_nav_recyclerview;
      // Looks among the root's descendants; null leads to the exception below instead of a holder
      // with a null field.
      RecyclerView homeNavRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeNavRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new HeaderHomeNavBinding((FrameLayout) rootView, homeNavRecyclerview);
    }
    // Only reached when the list is missing; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
