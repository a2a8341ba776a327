/*
 * Binds the activity_test_player layout to one final field per required view. The layout has a
 * LinearLayout root holding a main video view, an auxiliary video view, and the loading, error,
 * cover, gesture, screencast and control views around them. inflate builds the view tree and hands
 * its root to bind. bind searches for all 27 required ids in the order the fields are declared,
 * and builds the binding through the private constructor only when every one is found. The first
 * id that comes back missing ends the search and is reported by resource name in a
 * NullPointerException, so a binding never holds a null field.
 */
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
import cn.com.garrivo.success.lib.widget.cast.PolyvScreencastSearchLayout;
import cn.com.garrivo.success.lib.widget.cast.PolyvScreencastStatusLayout;
import cn.com.garrivo.success.Video.LocalPlayerMediaController;
import cn.com.garrivo.success.lib.widget.player.PolyvLoadingLayout;
import cn.com.garrivo.success.lib.widget.player.PolyvNetworkPoorIndicateLayout;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerAudioCoverView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerAuxiliaryView;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerLogoView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerPlayErrorView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerPlayRouteView;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.lib.widget.player.PolyvTouchSpeedLayout;
import cn.com.garrivo.success.lib.widget.ppt.PolyvPPTErrorLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

@SuppressWarnings("all")
public final class ActivityTestPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set once in the constructor from a lookup that already passed
   * its null check, so callers can use it without testing for null.
   */
  @NonNull
  public final ProgressBar auxiliaryLoadingProgress;

  /**
   * cancelFlowPlayButton and flowPlayButton are both TextView. The compiler cannot catch them
   * being swapped in the constructor call, so each is tied to its own id only by argument order.
   */
  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final FrameLayout flDanmu;

  @NonNull
  public final PolyvScreencastSearchLayout flScreencastSearchLand;

  @NonNull
  public final PolyvScreencastStatusLayout flScreencastStatus;

  @NonNull
  public final TextView flowPlayButton;

  /**
   * A LinearLayout found under flow_play_layout. It is a child distinct from the root
   * LinearLayout, which only getRoot returns.
   */
  @NonNull
  public final LinearLayout flowPlayLayout;

  @NonNull
  public final ImageView ivVlmsCover;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final PolyvPlayerLogoView logoLayout;

  /**
   * Shares the RelativeLayout type with viewLayout. The two are told apart only by their ids and
   * their positions in the constructor.
   */
  @NonNull
  public final RelativeLayout playerPortBackLay;

  @NonNull
  public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

  /**
   * polyvCoverView and polyvSourceAudioCover are both PolyvPlayerAudioCoverView, found under
   * polyv_cover_view and polyv_source_audio_cover. Which field holds which view depends only on
   * those ids.
   */
  @NonNull
  public final PolyvPlayerAudioCoverView polyvCoverView;

  @NonNull
  public final PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout;

  @NonNull
  public final PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView;

  /**
   * The lookup result is cast to PolyvPlayerPreviewView. A view of another class under
   * polyv_player_first_start_view therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerLightView polyvPlayerLightView;

  /**
   * Typed as LocalPlayerMediaController from this app's Video package, while many of the other
   * player views come from lib.widget.player. The layout must declare that class under
   * polyv_player_media_controller.
   */
  @NonNull
  public final LocalPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerPlayRouteView polyvPlayerPlayRouteView;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  @NonNull
  public final PolyvPlayerAudioCoverView polyvSourceAudioCover;

  /**
   * The main PolyvVideoView. polyvAuxiliaryVideoView is a separate view of a different type, found
   * under its own id.
   */
  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final PolyvPPTErrorLayout pptErrorLayoutLand;

  @NonNull
  public final RelativeLayout viewLayout;

  private ActivityTestPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar auxiliaryLoadingProgress, @NonNull TextView cancelFlowPlayButton,
      @NonNull FrameLayout flDanmu, @NonNull PolyvScreencastSearchLayout flScreencastSearchLand,
      @NonNull PolyvScreencastStatusLayout flScreencastStatus, @NonNull TextView flowPlayButton,
      @NonNull LinearLayout flowPlayLayout, @NonNull ImageView ivVlmsCover,
      @NonNull PolyvLoadingLayout loadingLayout, @NonNull PolyvPlayerLogoView logoLayout,
      @NonNull RelativeLayout playerPortBackLay,
      @NonNull PolyvAuxiliaryVideoView polyvAuxiliaryVideoView,
      @NonNull PolyvPlayerAudioCoverView polyvCoverView,
      @NonNull PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout,
      @NonNull PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView,
      @NonNull PolyvPlayerPreviewView polyvPlayerFirstStartView,
      @NonNull PolyvPlayerLightView polyvPlayerLightView,
      @NonNull LocalPlayerMediaController polyvPlayerMediaController,
      @NonNull PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      @NonNull PolyvPlayerPlayRouteView polyvPlayerPlayRouteView,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvPlayerVolumeView polyvPlayerVolumeView,
      @NonNull PolyvPlayerAudioCoverView polyvSourceAudioCover,
      @NonNull PolyvVideoView polyvVideoView, @NonNull PolyvPPTErrorLayout pptErrorLayoutLand,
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
    this.polyvAuxiliaryVideoView = polyvAuxiliaryVideoView;
    this.polyvCoverView = polyvCoverView;
    this.polyvNetworkPoorIndicateLayout = polyvNetworkPoorIndicateLayout;
    this.polyvPlayerAuxiliaryView = polyvPlayerAuxiliaryView;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerLightView = polyvPlayerLightView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerPlayErrorView = polyvPlayerPlayErrorView;
    this.polyvPlayerPlayRouteView = polyvPlayerPlayRouteView;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvPlayerVolumeView = polyvPlayerVolumeView;
    this.polyvSourceAudioCover = polyvSourceAudioCover;
    this.polyvVideoView = polyvVideoView;
    this.pptErrorLayoutLand = pptErrorLayoutLand;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout. Each field's view is a descendant of this root, since every
    // lookup searched under it.
    return rootView;
  }

  @NonNull
  public static ActivityTestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the add is done explicitly
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id holding the id that came back
    // null. The labelled block lets every miss share the single throw after it.
    missingId: {
      // Lookups run in field-declaration order and stop at the first miss. For example, if the
      // layout lacks fl_danmu, the first two lookups succeed, id becomes R.id.fl_danmu, the search
      // returns null, and the break skips the remaining 24 lookups.
      id = R.id.auxiliary_loading_progress;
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

      // The lookup result is cast to the variable's type. A view of another class under
      // fl_screencast_search_land throws ClassCastException here instead of breaking out with the
      // missing-id message.
      id = R.id.fl_screencast_search_land;
      PolyvScreencastSearchLayout flScreencastSearchLand = ViewBindings.findChildViewById(rootView, id);
      if (flScreencastSearchLand == null) {
        break missingId;
      }

      id = R.id.fl_screencast_status;
      PolyvScreencastStatusLayout flScreencastStatus = ViewBindings.findChildViewById(rootView, id);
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
      PolyvLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      PolyvPlayerLogoView logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.player_port_back_lay;
      RelativeLayout playerPortBackLay = ViewBindings.findChildViewById(rootView, id);
      if (playerPortBackLay == null) {
        break missingId;
      }

      // Looked up separately from polyv_video_view. Both video views must be present, or the
      // binding is not built.
      id = R.id.polyv_auxiliary_video_view;
      PolyvAuxiliaryVideoView polyvAuxiliaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (polyvAuxiliaryVideoView == null) {
        break missingId;
      }

      id = R.id.polyv_cover_view;
      // The first of two PolyvPlayerAudioCoverView lookups. The id alone decides which field
      // receives the view, so exchanging the two ids would silently swap the cover views.
      PolyvPlayerAudioCoverView polyvCoverView = ViewBindings.findChildViewById(rootView, id);
      if (polyvCoverView == null) {
        break missingId;
      }

      id = R.id.polyv_network_poor_indicate_layout;
      PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (polyvNetworkPoorIndicateLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_auxiliary_view;
      PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.polyv_player_first_start_view;
      PolyvPlayerPreviewView polyvPlayerFirstStartView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerFirstStartView == null) {
        break missingId;
      }

      id = R.id.polyv_player_light_view;
      PolyvPlayerLightView polyvPlayerLightView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerLightView == null) {
        break missingId;
      }

      // The view under this id must be a LocalPlayerMediaController or a subclass. A plain media
      // controller class there fails the cast at this assignment.
      id = R.id.polyv_player_media_controller;
      LocalPlayerMediaController polyvPlayerMediaController = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerMediaController == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_error_view;
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerPlayErrorView == null) {
        break missingId;
      }

      id = R.id.polyv_player_play_route_view;
      PolyvPlayerPlayRouteView polyvPlayerPlayRouteView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerPlayRouteView == null) {
        break missingId;
      }

      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_touch_speed_layout;
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.polyv_player_volume_view;
      PolyvPlayerVolumeView polyvPlayerVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (polyvPlayerVolumeView == null) {
        break missingId;
      }

      id = R.id.polyv_source_audio_cover;
      // The second PolyvPlayerAudioCoverView lookup. Its id, polyv_source_audio_cover, must differ
      // from polyv_cover_view's for the two fields to hold distinct views.
      PolyvPlayerAudioCoverView polyvSourceAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (polyvSourceAudioCover == null) {
        break missingId;
      }

      id = R.id.polyv_video_view;
      PolyvVideoView polyvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.ppt_error_layout_land;
      PolyvPPTErrorLayout pptErrorLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (pptErrorLayoutLand == null) {
        break missingId;
      }

      // The last lookup. Control reaches the constructor only once viewLayout is found too, so
      // every earlier local is known to be non-null there.
      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. TextView, RelativeLayout and
      // PolyvPlayerAudioCoverView each appear twice, so a reordering would still compile but bind
      // views to the wrong fields. The root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityTestPlayerBinding((LinearLayout) rootView, auxiliaryLoadingProgress,
          cancelFlowPlayButton, flDanmu, flScreencastSearchLand, flScreencastStatus, flowPlayButton,
          flowPlayLayout, ivVlmsCover, loadingLayout, logoLayout, playerPortBackLay,
          polyvAuxiliaryVideoView, polyvCoverView, polyvNetworkPoorIndicateLayout,
          polyvPlayerAuxiliaryView, polyvPlayerFirstStartView, polyvPlayerLightView,
          polyvPlayerMediaController, polyvPlayerPlayErrorView, polyvPlayerPlayRouteView,
          polyvPlayerProgressView, polyvPlayerTouchSpeedLayout, polyvPlayerVolumeView,
          polyvSourceAudioCover, polyvVideoView, pptErrorLayoutLand, viewLayout);
    }
    // Runs only after a break. id holds the missing view's id, for example one whose name ends in
    // id/view_layout, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
