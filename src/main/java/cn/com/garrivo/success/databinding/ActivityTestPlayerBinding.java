package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.cast.TorlevoScreencastSearchLayout;
import cn.com.garrivo.success.lib.widget.cast.TorlevoScreencastStatusLayout;
import cn.com.garrivo.success.Video.LocalPlayerMediaController;
import cn.com.garrivo.success.lib.widget.player.TorlevoLoadingLayout;
import cn.com.garrivo.success.lib.widget.player.TorlevoNetworkPoorIndicateLayout;
import cn.com.garrivo.success.lib.widget.player.TorlevoPlayerAudioCoverView;
import cn.com.garrivo.success.lib.widget.player.TorlevoPlayerAuxiliaryView;
import cn.com.garrivo.success.Video.TorlevoPlayerLightView;
import cn.com.garrivo.success.lib.widget.player.TorlevoPlayerLogoView;
import cn.com.garrivo.success.lib.widget.player.TorlevoPlayerPlayErrorView;
import cn.com.garrivo.success.lib.widget.player.TorlevoPlayerPlayRouteView;
import cn.com.garrivo.success.Video.TorlevoPlayerPreviewView;
import cn.com.garrivo.success.Video.TorlevoPlayerProgressView;
import cn.com.garrivo.success.Video.TorlevoPlayerVolumeView;
import cn.com.garrivo.success.lib.widget.player.TorlevoTouchSpeedLayout;
import cn.com.garrivo.success.lib.widget.ppt.TorlevoPPTErrorLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

/**
 * Binding for R.layout.activity_test_player with 27 required child views. bind fails if any one is
 * absent, so every variant of this layout must declare all of these ids.
 */
@SuppressWarnings("all")
public final class ActivityTestPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar auxiliaryLoadingProgress;

  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final TorlevoScreencastSearchLayout flScreencastSearchLand;

  @NonNull
  public final TorlevoScreencastStatusLayout flScreencastStatus;

  @NonNull
  public final TextView flowPlayButton;

  @NonNull
  public final LinearLayout flowPlayLayout;

  @NonNull
  public final ImageView ivVlmsCover;

  @NonNull
  public final TorlevoLoadingLayout loadingLayout;

  @NonNull
  public final TorlevoPlayerLogoView logoLayout;

  @NonNull
  public final RelativeLayout playerPortBackLay;

  @NonNull
  public final PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView;

  /**
   * torlevoCoverView and torlevoSourceAudioCover share a type; only their ids tell them apart.
   * Swapping the ids in the layout swaps the fields with no error.
   */
  @NonNull
  public final TorlevoPlayerAudioCoverView torlevoCoverView;

  @NonNull
  public final TorlevoNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout;

  @NonNull
  public final TorlevoPlayerAuxiliaryView torlevoPlayerAuxiliaryView;

  @NonNull
  public final TorlevoPlayerPreviewView torlevoPlayerFirstStartView;

  @NonNull
  public final TorlevoPlayerLightView torlevoPlayerLightView;

  /**
   * The layout must declare LocalPlayerMediaController, or a subclass, under this id. Any other
   * view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LocalPlayerMediaController torlevoPlayerMediaController;

  @NonNull
  public final TorlevoPlayerPlayErrorView torlevoPlayerPlayErrorView;

  @NonNull
  public final TorlevoPlayerPlayRouteView torlevoPlayerPlayRouteView;

  @NonNull
  public final TorlevoPlayerProgressView torlevoPlayerProgressView;

  @NonNull
  public final TorlevoTouchSpeedLayout torlevoPlayerTouchSpeedLayout;

  @NonNull
  public final TorlevoPlayerVolumeView torlevoPlayerVolumeView;

  @NonNull
  public final TorlevoPlayerAudioCoverView torlevoSourceAudioCover;

  @NonNull
  public final PolyvVideoView torlevoVideoView;

  @NonNull
  public final TorlevoPPTErrorLayout pptErrorLayoutLand;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Arguments follow field order. Several share a type (TextView, RelativeLayout, LinearLayout,
   * TorlevoPlayerAudioCoverView), so a swapped pair still compiles but binds the wrong views.
   */
  private ActivityTestPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar auxiliaryLoadingProgress, @NonNull TextView cancelFlowPlayButton,
      @NonNull FrameLayout flDanmu, @NonNull TorlevoScreencastSearchLayout flScreencastSearchLand,
      @NonNull TorlevoScreencastStatusLayout flScreencastStatus, @NonNull TextView flowPlayButton,
      @NonNull LinearLayout flowPlayLayout, @NonNull ImageView ivVlmsCover,
      @NonNull TorlevoLoadingLayout loadingLayout, @NonNull TorlevoPlayerLogoView logoLayout,
      @NonNull RelativeLayout playerPortBackLay,
      @NonNull PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView,
      @NonNull TorlevoPlayerAudioCoverView torlevoCoverView,
      @NonNull TorlevoNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout,
      @NonNull TorlevoPlayerAuxiliaryView torlevoPlayerAuxiliaryView,
      @NonNull TorlevoPlayerPreviewView torlevoPlayerFirstStartView,
      @NonNull TorlevoPlayerLightView torlevoPlayerLightView,
      @NonNull LocalPlayerMediaController torlevoPlayerMediaController,
      @NonNull TorlevoPlayerPlayErrorView torlevoPlayerPlayErrorView,
      @NonNull TorlevoPlayerPlayRouteView torlevoPlayerPlayRouteView,
      @NonNull TorlevoPlayerProgressView torlevoPlayerProgressView,
      @NonNull TorlevoTouchSpeedLayout torlevoPlayerTouchSpeedLayout,
      @NonNull TorlevoPlayerVolumeView torlevoPlayerVolumeView,
      @NonNull TorlevoPlayerAudioCoverView torlevoSourceAudioCover,
      @NonNull PolyvVideoView torlevoVideoView, @NonNull TorlevoPPTErrorLayout pptErrorLayoutLand,
      @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.auxiliaryLoadingProgress = auxiliaryLoadingProgress;
    this.cancelFlowPlayButton = cancelFlowPlayButton;
    this.flDanmu = flDanmu;
    this.flScreencastSearchLand = flScreencastSearchLand;
    this.flScreencastStatus = flScreencastStatus;
    this.flowPlayButton = flowPlayButton;
    this.flowPlayLayout = flowPlayLayout;
    this.ivVlmsCover = ivVlmsCover;
    this.loadingLayout = loadingLayout;
    this.logoLayout = logoLayout;
    this.playerPortBackLay = playerPortBackLay;
    this.torlevoAuxiliaryVideoView = torlevoAuxiliaryVideoView;
    this.torlevoCoverView = torlevoCoverView;
    this.torlevoNetworkPoorIndicateLayout = torlevoNetworkPoorIndicateLayout;
    this.torlevoPlayerAuxiliaryView = torlevoPlayerAuxiliaryView;
    this.torlevoPlayerFirstStartView = torlevoPlayerFirstStartView;
    this.torlevoPlayerLightView = torlevoPlayerLightView;
    this.torlevoPlayerMediaController = torlevoPlayerMediaController;
    this.torlevoPlayerPlayErrorView = torlevoPlayerPlayErrorView;
    this.torlevoPlayerPlayRouteView = torlevoPlayerPlayRouteView;
    this.torlevoPlayerProgressView = torlevoPlayerProgressView;
    this.torlevoPlayerTouchSpeedLayout = torlevoPlayerTouchSpeedLayout;
    this.torlevoPlayerVolumeView = torlevoPlayerVolumeView;
    this.torlevoSourceAudioCover = torlevoSourceAudioCover;
    this.torlevoVideoView = torlevoVideoView;
    this.pptErrorLayoutLand = pptErrorLayoutLand;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only supplies layout params. Attaching happens
    // below, and bind then runs on the detached or attached root alike.
    View root = inflater.inflate(R.layout.activity_test_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so only one missing id is reported per failure even when
    // several are absent. Reordering the steps changes which id the message names.
    missingId: {
      id = R.id.auxiliary_loading_progress;
      // findChildViewById searches the views below rootView. An id placed on the root itself would
      // not be found here.
      ProgressBar auxiliaryLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryLoadingProgress == null) {
        break missingId;
      }

      id = R.id.cancel_flow_play_button;
      TextView cancelFlowPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFlowPlayButton == null) {
        break missingId;
      }

      id = R.id.fl_danmu;
      FrameLayout flDanmu = ViewBindings.findChildViewById(rootView, id);
      if (flDanmu == null) {
        break missingId;
      }

      id = R.id.fl_screencast_search_land;
      TorlevoScreencastSearchLayout flScreencastSearchLand = ViewBindings.findChildViewById(rootView, id);
      if (flScreencastSearchLand == null) {
        break missingId;
      }

      id = R.id.fl_screencast_status;
      TorlevoScreencastStatusLayout flScreencastStatus = ViewBindings.findChildViewById(rootView, id);
      if (flScreencastStatus == null) {
        break missingId;
      }

      id = R.id.flow_play_button;
      TextView flowPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (flowPlayButton == null) {
        break missingId;
      }

      id = R.id.flow_play_layout;
      LinearLayout flowPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowPlayLayout == null) {
        break missingId;
      }

      id = R.id.iv_vlms_cover;
      ImageView ivVlmsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVlmsCover == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      TorlevoLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      TorlevoPlayerLogoView logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.player_port_back_lay;
      RelativeLayout playerPortBackLay = ViewBindings.findChildViewById(rootView, id);
      if (playerPortBackLay == null) {
        break missingId;
      }

      id = R.id.torlevo_auxiliary_video_view;
      PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoAuxiliaryVideoView == null) {
        break missingId;
      }

      id = R.id.torlevo_cover_view;
      TorlevoPlayerAudioCoverView torlevoCoverView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoCoverView == null) {
        break missingId;
      }

      id = R.id.torlevo_network_poor_indicate_layout;
      TorlevoNetworkPoorIndicateLayout torlevoNetworkPoorIndicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (torlevoNetworkPoorIndicateLayout == null) {
        break missingId;
      }

      id = R.id.torlevo_player_auxiliary_view;
      TorlevoPlayerAuxiliaryView torlevoPlayerAuxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_first_start_view;
      TorlevoPlayerPreviewView torlevoPlayerFirstStartView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_light_view;
      TorlevoPlayerLightView torlevoPlayerLightView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerLightView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_media_controller;
      LocalPlayerMediaController torlevoPlayerMediaController = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.torlevo_player_play_error_view;
      TorlevoPlayerPlayErrorView torlevoPlayerPlayErrorView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerPlayErrorView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_play_route_view;
      TorlevoPlayerPlayRouteView torlevoPlayerPlayRouteView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerPlayRouteView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_progress_view;
      TorlevoPlayerProgressView torlevoPlayerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.torlevo_player_touch_speed_layout;
      TorlevoTouchSpeedLayout torlevoPlayerTouchSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.torlevo_player_volume_view;
      TorlevoPlayerVolumeView torlevoPlayerVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.torlevo_source_audio_cover;
      TorlevoPlayerAudioCoverView torlevoSourceAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (torlevoSourceAudioCover == null) {
        break missingId;
      }

      id = R.id.torlevo_video_view;
      PolyvVideoView torlevoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (torlevoVideoView == null) {
        break missingId;
      }

      id = R.id.ppt_error_layout_land;
      TorlevoPPTErrorLayout pptErrorLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (pptErrorLayoutLand == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 27 lookups succeed. A missing view is reported
      // before a wrong root type, which throws ClassCastException.
      return new ActivityTestPlayerBinding((LinearLayout) rootView, auxiliaryLoadingProgress,
          cancelFlowPlayButton, flDanmu, flScreencastSearchLand, flScreencastStatus, flowPlayButton,
          flowPlayLayout, ivVlmsCover, loadingLayout, logoLayout, playerPortBackLay,
          torlevoAuxiliaryVideoView, torlevoCoverView, torlevoNetworkPoorIndicateLayout,
          torlevoPlayerAuxiliaryView, torlevoPlayerFirstStartView, torlevoPlayerLightView,
          torlevoPlayerMediaController, torlevoPlayerPlayErrorView, torlevoPlayerPlayRouteView,
          torlevoPlayerProgressView, torlevoPlayerTouchSpeedLayout, torlevoPlayerVolumeView,
          torlevoSourceAudioCover, torlevoVideoView, pptErrorLayoutLand, viewLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
