/*
 * Binds the polyv_player_play_error_view layout, whose RelativeLayout root holds an icon and five
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up each child by id
 * in field order and stops at the first one missing, throwing a NullPointerException with its
 * resource name. Otherwise it returns a holder with one final field per view, and the root serves
 * as both rootView and videoErrorLayout.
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

public final class PolyvPlayerPlayErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoErrorAgain;

  @NonNull
  public final TextView videoErrorContent;

  @NonNull
  public final ImageView videoErrorIcon;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout videoErrorLayout;

  @NonNull
  public final TextView videoErrorOnline;

  @NonNull
  public final TextView videoErrorRetry;

  @NonNull
  public final TextView videoErrorRoute;

  private PolyvPlayerPlayErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoErrorAgain, @NonNull TextView videoErrorContent,
      @NonNull ImageView videoErrorIcon, @NonNull RelativeLayout videoErrorLayout,
      @NonNull TextView videoErrorOnline, @NonNull TextView videoErrorRetry,
      @NonNull TextView videoErrorRoute) {
    this.rootView = rootView;
    this.videoErrorAgain = videoErrorAgain;
    this.videoErrorContent = videoErrorContent;
    this.videoErrorIcon = videoErrorIcon;
    this.videoErrorLayout = videoErrorLayout;
    this.videoErrorOnline = videoErrorOnline;
    this.videoErrorRetry = videoErrorRetry;
    this.videoErrorRoute = videoErrorRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerPlayErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerPlayErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that addView can attach it only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.polyv_player_play_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerPlayErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id of the view being looked up, so after a break it names the first missing
    // view in field order. For example, with the content view missing, the error names
    // video_error_content even if later views are missing too.
    missingId: {
      id = R.id.video_error_again;
      TextView videoErrorAgain = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorAgain == null) {
        break missingId;
      }

      id = R.id.video_error_content;
      TextView videoErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorContent == null) {
        break missingId;
      }

      id = R.id.video_error_icon;
      ImageView videoErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants. This runs after three lookups, so if one of those fails, the
      // NullPointerException comes before any ClassCastException.
      RelativeLayout videoErrorLayout = (RelativeLayout) rootView;

      id = R.id.video_error_online;
      TextView videoErrorOnline = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorOnline == null) {
        break missingId;
      }

      id = R.id.video_error_retry;
      TextView videoErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorRetry == null) {
        break missingId;
      }

      id = R.id.video_error_route;
      TextView videoErrorRoute = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorRoute == null) {
        break missingId;
      }

      return new PolyvPlayerPlayErrorViewBinding((RelativeLayout) rootView, videoErrorAgain,
          videoErrorContent, videoErrorIcon, videoErrorLayout, videoErrorOnline, videoErrorRetry,
          videoErrorRoute);
    }
    // Reached only by a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
