/*
 * Wraps the foot_home_list layout, which is a FrameLayout root holding one required ImageView.
 * inflate builds the tree and passes it to bind, which finds the image once and either stores it
 * or throws. After that, reading the image is a field access and needs no view search.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FootHomeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeSingleBanner;

  private FootHomeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeSingleBanner) {
    this.rootView = rootView;
    this.homeSingleBanner = homeSingleBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater applies none of the root's
    // layout_ attributes from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.foot_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootHomeListBinding bind(@NonNull View rootView) {
    // A null result means no descendant of rootView carries this id.
    ImageView homeSingleBanner = ViewBindings.findChildViewById(rootView, R.id.home_single_banner);
    if (homeSingleBanner == null) {
      // getResourceName turns the int id into a readable package:id/name string for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(R.id.home_single_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new FootHomeListBinding((FrameLayout) rootView, homeSingleBanner);
  }
}
