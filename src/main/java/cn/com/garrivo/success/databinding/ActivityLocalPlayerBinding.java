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
 * Holds each id-bearing view of the activity_local_player layout, so callers avoid repeated
 * lookups. Fields are set once, by the private constructor. bind reaches that constructor only
 * after every lookup has succeeded, so no field is ever null.
 */
public final class ActivityLocalPlayerBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which upholds the non-null contract. The argument
   * order must match the call at the end of bind. Several parameters share a type (two TextView,
   * two RelativeLayout, two TorlevoPlayerAudioCoverView), so a swap would still compile and wire the
   * wrong views.
   */
  private ActivityLocalPlayerBinding(@NonNull LinearLayout rootView,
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
      @NonNull TorlevoPlayerAudioCoverView torlevoSourceAudioCover, @NonNull PolyvVideoView torlevoVideoView,
      @NonNull TorlevoPPTErrorLayout pptErrorLayoutLand, @NonNull RelativeLayout viewLayout) {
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

  /**
   * The root is the layout's top-level LinearLayout itself, not a looked-up child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams. This suits
   * content that is handed to setContentView.
   */
  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still given to the inflater so the root's layout attributes yield matching
   * LayoutParams. Attaching is always done here by addView instead. If attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_local_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and fails on the first one that is absent.
   * rootView must be the layout's LinearLayout root; any other type fails the cast before the
   * constructor with a ClassCastException.
   */
  @NonNull
  public static ActivityLocalPlayerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so on break it names exactly the missing
    // view. Lookups run in a fixed order: when several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.auxiliary_loading_progress;
      // The result type is inferred from the variable. A view found under this id but of another
      // class therefore throws ClassCastException here, rather than being reported as missing.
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

      // torlevoCoverView and torlevoSourceAudioCover share a class and differ only by id, so swapping
      // their ids compiles without complaint.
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

      // Reached only when every lookup above found a view.
      return new ActivityLocalPlayerBinding((LinearLayout) rootView, auxiliaryLoadingProgress,
          cancelFlowPlayButton, flDanmu, flScreencastSearchLand, flScreencastStatus,
          flowPlayButton, flowPlayLayout, ivVlmsCover, loadingLayout, logoLayout, playerPortBackLay,
          torlevoAuxiliaryVideoView, torlevoCoverView, torlevoNetworkPoorIndicateLayout,
          torlevoPlayerAuxiliaryView, torlevoPlayerFirstStartView, torlevoPlayerLightView,
          torlevoPlayerMediaController, torlevoPlayerPlayErrorView, torlevoPlayerPlayRouteView,
          torlevoPlayerProgressView, torlevoPlayerTouchSpeedLayout, torlevoPlayerVolumeView,
          torlevoSourceAudioCover, torlevoVideoView, pptErrorLayoutLand, viewLayout);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "cn.com.garrivo.success:id/fl_danmu" when fl_danmu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that guard against a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
