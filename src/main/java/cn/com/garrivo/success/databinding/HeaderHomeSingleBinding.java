/*
 * Wraps the header_home_single layout, a FrameLayout root with one RoundedImageView. inflate
 * builds the tree and hands it to bind, which finds that image by id and returns the holder, or
 * throws naming the id when it is absent.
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

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.RoundedImageView;

public final class HeaderHomeSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView homeSingleBanner;

  private HeaderHomeSingleBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView homeSingleBanner) {
    this.rootView = rootView;
    this.homeSingleBanner = homeSingleBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView so that bind sees the layout root,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_single_banner;
      // The result is typed by the assignment target, so a view with this id of another type would
      // fail with ClassCastException.
      RoundedImageView homeSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeSingleBanner == null) {
        break missingId;
      }

      // Reached only with the image found; the root must be a FrameLayout for the cast to succeed.
      return new HeaderHomeSingleBinding((FrameLayout) rootView, homeSingleBanner);
    }
    // The break leads here with id still set to the image's id, which becomes a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
