/*
 * Binding for the polyv_player_audio_cover layout: bind finds the cover frame and two cover images
 * under a RelativeLayout root and keeps them in final fields, failing at once if any is absent.
 * The inflate overloads load the layout and pass its root to bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public final class PolyvPlayerAudioCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final CircleImageView ivAudioCover;

  @NonNull
  public final ImageView ivAudioCoverM;

  private PolyvPlayerAudioCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCover, @NonNull CircleImageView ivAudioCover,
      @NonNull ImageView ivAudioCoverM) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivAudioCover = ivAudioCover;
    this.ivAudioCoverM = ivAudioCoverM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerAudioCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerAudioCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params, but the root is attached only by the
    // addView below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.polyv_player_audio_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerAudioCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found;
    // findChildViewById looks among the root's descendants.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      CircleImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover_m;
      ImageView ivAudioCoverM = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCoverM == null) {
        break missingId;
      }

      return new PolyvPlayerAudioCoverBinding((RelativeLayout) rootView, flCover, ivAudioCover,
          ivAudioCoverM);
    }
    // For example, if iv_audio_cover is absent, the break leaves id at R.id.iv_audio_cover, and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
