/*
 * Binds the fragment_major_list layout, a LinearLayout root with a list view and an image inside a
 * relative layout, to three typed fields. inflate creates the view tree and delegates to bind.
 * bind checks each child by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentMajorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView majorListRecyclerview;

  @NonNull
  public final ImageView noNetworkImg;

  @NonNull
  public final RelativeLayout noNetworkRl;

  /**
   * Only stores the views; bind has already checked that each of them exists.
   */
  private FragmentMajorListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView majorListRecyclerview, @NonNull ImageView noNetworkImg,
      @NonNull RelativeLayout noNetworkRl) {
    this.rootView = rootView;
    this.majorListRecyclerview = majorListRecyclerview;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkRl = noNetworkRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_major_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return with id left at the failed lookup; for example, when
    // no_network_img is missing, id equals R.id.no_network_img.
    missingId: {
      id = R.id.major_list_recyclerview;
      RecyclerView majorListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (majorListRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_network_img;
      ImageView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.no_network_rl;
      RelativeLayout noNetworkRl = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRl == null) {
        break missingId;
      }

      // Unlike the lookups, the root is cast here, so a root that is not a LinearLayout fails with
      // ClassCastException after all three children were found.
      return new FragmentMajorListBinding((LinearLayout) rootView, majorListRecyclerview,
          noNetworkImg, noNetworkRl);
    }
    // The full package:type/entry resource name makes the message identify exactly which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
