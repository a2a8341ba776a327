/*
 * Wraps the header_home_banner layout, a FrameLayout root holding one BGABanner. inflate builds
 * the tree and passes it to bind, which finds the banner by id and returns the holder, or throws
 * naming the id when it is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.garrivo.success.R;

public final class HeaderHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner homeHeaderBannner;

  private HeaderHomeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BGABanner homeHeaderBannner) {
    this.rootView = rootView;
    this.homeHeaderBannner = homeHeaderBannner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation so that bind receives the layout root and not
    // the parent; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_bannner;
      // Searches the root's descendants for the id; a null result means the layout has no view
      // with this id.
      BGABanner homeHeaderBannner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBannner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new HeaderHomeBannerBinding((FrameLayout) rootView, homeHeaderBannner);
    }
    // Turns the int id into its resource name so the exception message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
