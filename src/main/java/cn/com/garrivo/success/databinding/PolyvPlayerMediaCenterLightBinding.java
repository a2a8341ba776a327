/*
 * Binding for the polyv_player_media_center_light layout, whose RelativeLayout root also serves as
 * rlCenterLight, with tvLight the only child looked up. inflate loads the layout and optionally
 * attaches it, and bind builds the object or throws with the missing view's id name.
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

public final class PolyvPlayerMediaCenterLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterLight;

  @NonNull
  public final TextView tvLight;

  private PolyvPlayerMediaCenterLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterLight, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.rlCenterLight = rlCenterLight;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_player_media_center_light, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is rlCenterLight; a root of another type fails this cast rather than being
      // reported as a missing view.
      RelativeLayout rlCenterLight = (RelativeLayout) rootView;

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and rlCenterLight, so getRoot() and
      // rlCenterLight refer to one view.
      return new PolyvPlayerMediaCenterLightBinding(rlCenterLight, rlCenterLight, tvLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
