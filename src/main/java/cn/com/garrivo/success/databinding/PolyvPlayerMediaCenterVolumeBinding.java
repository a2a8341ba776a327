/*
 * Binds the polyv_player_media_center_volume layout, whose RelativeLayout root holds one required
 * TextView. inflate creates the tree and passes its root to bind, which checks for the text view
 * by id and wraps both in a holder. A missing view ends in a NullPointerException naming its
 * resource id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PolyvPlayerMediaCenterVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterVolume;

  @NonNull
  public final TextView tvVolume;

  private PolyvPlayerMediaCenterVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterVolume, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rlCenterVolume = rlCenterVolume;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because inflation itself never attaches and
    // addView is then called on parent.
    View root = inflater.inflate(R.layout.polyv_player_media_center_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast once and passed twice to the constructor, so getRoot() and rlCenterVolume
      // return the same view.
      RelativeLayout rlCenterVolume = (RelativeLayout) rootView;

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new PolyvPlayerMediaCenterVolumeBinding(rlCenterVolume, rlCenterVolume, tvVolume);
    }
    // Reports the missing view by its resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
