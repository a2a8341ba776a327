/*
 * Binds the polyv_player_play_route_view layout: a RelativeLayout root with a close icon and three
 * route TextViews. inflate builds the views and hands the root to bind, which checks that each
 * child exists by id and wraps them in a holder. The root also fills rlCenterRoute.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PolyvPlayerPlayRouteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRoute;

  /**
   * Same object as rootView, taken from bind's cast.
   */
  @NonNull
  public final RelativeLayout rlCenterRoute;

  @NonNull
  public final TextView tvRoute1;

  @NonNull
  public final TextView tvRoute2;

  @NonNull
  public final TextView tvRoute3;

  private PolyvPlayerPlayRouteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRoute, @NonNull RelativeLayout rlCenterRoute,
      @NonNull TextView tvRoute1, @NonNull TextView tvRoute2, @NonNull TextView tvRoute3) {
    this.rootView = rootView;
    this.ivCloseRoute = ivCloseRoute;
    this.rlCenterRoute = rlCenterRoute;
    this.tvRoute1 = tvRoute1;
    this.tvRoute2 = tvRoute2;
    this.tvRoute3 = tvRoute3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerPlayRouteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerPlayRouteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_player_play_route_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerPlayRouteViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks the close icon, then route1 to route3. The first null leaves its id in id and breaks
    // out, so no holder is ever built with a missing view.
    missingId: {
      id = R.id.iv_close_route;
      ImageView ivCloseRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoute == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root itself is cast. A root that is
      // not a RelativeLayout throws ClassCastException here, after the close icon has been found.
      RelativeLayout rlCenterRoute = (RelativeLayout) rootView;

      id = R.id.tv_route1;
      TextView tvRoute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute1 == null) {
        break missingId;
      }

      id = R.id.tv_route2;
      TextView tvRoute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute2 == null) {
        break missingId;
      }

      id = R.id.tv_route3;
      TextView tvRoute3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute3 == null) {
        break missingId;
      }

      return new PolyvPlayerPlayRouteViewBinding((RelativeLayout) rootView, ivCloseRoute,
          rlCenterRoute, tvRoute1, tvRoute2, tvRoute3);
    }
    // Names the missing view by its resource name, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
