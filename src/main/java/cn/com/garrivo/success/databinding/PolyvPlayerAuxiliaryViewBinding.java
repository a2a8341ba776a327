/*
 * Binding for the polyv_player_auxiliary_view layout, holding the advertisement image and its
 * start button under a RelativeLayout root. inflate loads the layout and attaches it only on
 * request, and bind looks up both views, failing with the name of the first one missing.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PolyvPlayerAuxiliaryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertisementImage;

  @NonNull
  public final ImageButton advertisementStartBtn;

  private PolyvPlayerAuxiliaryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertisementImage, @NonNull ImageButton advertisementStartBtn) {
    this.rootView = rootView;
    this.advertisementImage = advertisementImage;
    this.advertisementStartBtn = advertisementStartBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerAuxiliaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerAuxiliaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // addView below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_player_auxiliary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerAuxiliaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The two lookups run in order, so a missing advertisement_image breaks out before
    // advertisement_start_btn is looked up.
    missingId: {
      id = R.id.advertisement_image;
      ImageView advertisementImage = ViewBindings.findChildViewById(rootView, id);
      if (advertisementImage == null) {
        break missingId;
      }

      id = R.id.advertisement_start_btn;
      ImageButton advertisementStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (advertisementStartBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here.
      return new PolyvPlayerAuxiliaryViewBinding((RelativeLayout) rootView, advertisementImage,
          advertisementStartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
