/*
 * Binds the polyv_player_network_poor_indicate_layout layout: a RelativeLayout root holding two
 * TextViews and a LinearLayout, all found by id. inflate builds the tree, and bind checks each
 * child in turn, wrapping them in a holder with one final field per view. Every lookup must
 * succeed before anything is built, and the root is cast only once all three children are found.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PolyvPlayerNetworkPoorIndicateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plvPoorNetworkIgnoreTv;

  @NonNull
  public final LinearLayout plvPoorNetworkIndicateLayout;

  @NonNull
  public final TextView plvPoorNetworkSwitchBitrateTv;

  private PolyvPlayerNetworkPoorIndicateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView plvPoorNetworkIgnoreTv,
      @NonNull LinearLayout plvPoorNetworkIndicateLayout,
      @NonNull TextView plvPoorNetworkSwitchBitrateTv) {
    this.rootView = rootView;
    this.plvPoorNetworkIgnoreTv = plvPoorNetworkIgnoreTv;
    this.plvPoorNetworkIndicateLayout = plvPoorNetworkIndicateLayout;
    this.plvPoorNetworkSwitchBitrateTv = plvPoorNetworkSwitchBitrateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerNetworkPoorIndicateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerNetworkPoorIndicateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size root for that container, while false leaves attaching
    // to the addView below. That is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.polyv_player_network_poor_indicate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerNetworkPoorIndicateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks the ignore text, then the indicate layout, then the switch-bitrate text. id is set
    // before each lookup, so on the first null it names the view that was missing.
    missingId: {
      id = R.id.plv_poor_network_ignore_tv;
      TextView plvPoorNetworkIgnoreTv = ViewBindings.findChildViewById(rootView, id);
      if (plvPoorNetworkIgnoreTv == null) {
        break missingId;
      }

      id = R.id.plv_poor_network_indicate_layout;
      // The LinearLayout is a child found like the others. findChildViewById searches below
      // rootView only, not the root itself.
      LinearLayout plvPoorNetworkIndicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvPoorNetworkIndicateLayout == null) {
        break missingId;
      }

      id = R.id.plv_poor_network_switch_bitrate_tv;
      TextView plvPoorNetworkSwitchBitrateTv = ViewBindings.findChildViewById(rootView, id);
      if (plvPoorNetworkSwitchBitrateTv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups. A missing child is therefore reported as
      // a NullPointerException before a root of the wrong type can cause a ClassCastException.
      return new PolyvPlayerNetworkPoorIndicateLayoutBinding((RelativeLayout) rootView,
          plvPoorNetworkIgnoreTv, plvPoorNetworkIndicateLayout, plvPoorNetworkSwitchBitrateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
