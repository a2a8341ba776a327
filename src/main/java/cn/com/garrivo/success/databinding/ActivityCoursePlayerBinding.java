/*
 * Turns the activity_course_player layout into one object that holds a typed reference to each
 * view the code needs, so callers avoid repeated id lookups and casts. Both inflate overloads
 * inflate the layout and hand its root to bind. Bind looks up each id beneath that root in a fixed
 * order and stops at the first one it cannot find. Nine of the lookups yield plain views, which
 * are passed to other binding classes' bind methods; their results are stored as nested bindings.
 * The finished object never changes: the private constructor, called only from bind, sets every
 * reference once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.cast.PolyvScreencastSearchLayout;
import cn.com.garrivo.success.lib.widget.cast.PolyvScreencastStatusLayout;
import cn.com.garrivo.success.lib.widget.player.PolyvLoadingLayout;
import cn.com.garrivo.success.lib.widget.player.PolyvNetworkPoorIndicateLayout;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerAudioCoverView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerAuxiliaryView;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerLogoView;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerPlayErrorView;
import cn.com.garrivo.success.lib.widget.player.PolyvPlayerPlayRouteView;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.lib.widget.player.PolyvTouchSpeedLayout;
import cn.com.garrivo.success.lib.widget.ppt.PolyvPPTErrorLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. The class is final
 * and its constructor private, so instances come only from the static inflate and bind factories
 * below.
 */
public final class ActivityCoursePlayerBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and exposed through getRoot. Bind casts the
     * given view to LinearLayout before storing it here, so a layout whose root is another view
     * type cannot produce a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar auxiliaryLoadingProgress;

    @NonNull
    public final TextView cancelFlowPlayButton;

    @NonNull
    public final RecyclerView catalogueRecyclerview;

    @NonNull
    public final TextView courseHour;

    @NonNull
    public final TextView courseInfoProgress;

    @NonNull
    public final TextView courseInfoTitle;

    @NonNull
    public final TextView courseOutTime;

    @NonNull
    public final TextView coursePlayerDown;

    @NonNull
    public final TextView coursePlayerPdf;

    @NonNull
    public final TextView coursePlayerRecommend;

    @NonNull
    public final TextView coursePlayerTest;

    @NonNull
    public final TextView coursePlayerWork;

    @NonNull
    public final FrameLayout flDanmu;

    /**
     * Shares its class with the next field. The two are told apart only by their ids,
     * fl_screencast_search and fl_screencast_search_land, so swapping those ids in the layout
     * would swap the fields without any error.
     */
    @NonNull
    public final PolyvScreencastSearchLayout flScreencastSearch;

    @NonNull
    public final PolyvScreencastSearchLayout flScreencastSearchLand;

    @NonNull
    public final PolyvScreencastStatusLayout flScreencastStatus;

    @NonNull
    public final TextView flowPlayButton;

    @NonNull
    public final LinearLayout flowPlayLayout;

    @NonNull
    public final ImageView ivVlmsCover;

    @NonNull
    public final PolyvLoadingLayout loadingLayout;

    @NonNull
    public final PolyvPlayerLogoView logoLayout;

    @NonNull
    public final RelativeLayout pipPortraitLay;

    @NonNull
    public final RelativeLayout playerPortBackLay;

    @NonNull
    public final RelativeLayout playerPortShareLay;

    @NonNull
    public final RelativeLayout playerPortTvLay;

    @NonNull
    public final RelativeLayout playerThumbBackLay;

    @NonNull
    public final PolyvAuxiliaryVideoView polyvAuxiliaryVideoView;

    /**
     * Same class as polyvSourceAudioCover further down. Each is found by its own id,
     * polyv_cover_view here, so both must exist separately in the layout for bind to succeed.
     */
    @NonNull
    public final PolyvPlayerAudioCoverView polyvCoverView;

    @NonNull
    public final PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout;

    @NonNull
    public final PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView;

    @NonNull
    public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

    @NonNull
    public final PolyvPlayerLightView polyvPlayerLightView;

    @NonNull
    public final PolyvPlayerMediaController polyvPlayerMediaController;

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

    @NonNull
    public final PolyvVideoView polyvVideoView;

    @NonNull
    public final PolyvPPTErrorLayout pptErrorLayoutLand;

    @NonNull
    public final LinearLayout videoSetLay;

    @NonNull
    public final RelativeLayout viewLayout;

    /**
     * These are nested bindings, not views. Bind finds a plain View under each
     * viewstub_course_thumb_* id, passes it to that binding class's own bind and stores what comes
     * back, so the inner views of each of these nine sections are reached through these objects.
     */
    @NonNull
    public final ViewstubCourseThumbLiveBinding viewstubCourseThumbLive;

    @NonNull
    public final ViewstubCourseThumbLivedBinding viewstubCourseThumbLived;

    @NonNull
    public final ViewstubCourseThumbLivingBinding viewstubCourseThumbLiving;

    @NonNull
    public final ViewstubCourseThumbLockBinding viewstubCourseThumbLock;

    @NonNull
    public final ViewstubCourseThumbPdfBinding viewstubCourseThumbPdf;

    @NonNull
    public final ViewstubCourseThumbQrcodeBinding viewstubCourseThumbQrcode;

    @NonNull
    public final ViewstubCourseThumbTestBinding viewstubCourseThumbTest;

    @NonNull
    public final ViewstubCourseThumbVideoBinding viewstubCourseThumbVideo;

    @NonNull
    public final ViewstubCourseThumbWorkBinding viewstubCourseThumbWork;

    /**
     * Takes every reference already resolved and does no lookups or checks itself. Argument order
     * must match the call at the end of bind: several neighbouring parameters share a type, so a
     * swap there would compile but wire the wrong view to a field.
     */
    private ActivityCoursePlayerBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar auxiliaryLoadingProgress, @NonNull TextView cancelFlowPlayButton,
            @NonNull RecyclerView catalogueRecyclerview, @NonNull TextView courseHour,
            @NonNull TextView courseInfoProgress, @NonNull TextView courseInfoTitle,
            @NonNull TextView courseOutTime, @NonNull TextView coursePlayerDown,
            @NonNull TextView coursePlayerPdf, @NonNull TextView coursePlayerRecommend,
            @NonNull TextView coursePlayerTest, @NonNull TextView coursePlayerWork,
            @NonNull FrameLayout flDanmu, @NonNull PolyvScreencastSearchLayout flScreencastSearch,
            @NonNull PolyvScreencastSearchLayout flScreencastSearchLand,
            @NonNull PolyvScreencastStatusLayout flScreencastStatus, @NonNull TextView flowPlayButton,
            @NonNull LinearLayout flowPlayLayout, @NonNull ImageView ivVlmsCover,
            @NonNull PolyvLoadingLayout loadingLayout, @NonNull PolyvPlayerLogoView logoLayout,
            @NonNull RelativeLayout pipPortraitLay, @NonNull RelativeLayout playerPortBackLay,
            @NonNull RelativeLayout playerPortShareLay, @NonNull RelativeLayout playerPortTvLay,
            @NonNull RelativeLayout playerThumbBackLay,
            @NonNull PolyvAuxiliaryVideoView polyvAuxiliaryVideoView,
            @NonNull PolyvPlayerAudioCoverView polyvCoverView,
            @NonNull PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout,
            @NonNull PolyvPlayerAuxiliaryView polyvPlayerAuxiliaryView,
            @NonNull PolyvPlayerPreviewView polyvPlayerFirstStartView,
            @NonNull PolyvPlayerLightView polyvPlayerLightView,
            @NonNull PolyvPlayerMediaController polyvPlayerMediaController,
            @NonNull PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
            @NonNull PolyvPlayerPlayRouteView polyvPlayerPlayRouteView,
            @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
            @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
            @NonNull PolyvPlayerVolumeView polyvPlayerVolumeView,
            @NonNull PolyvPlayerAudioCoverView polyvSourceAudioCover,
            @NonNull PolyvVideoView polyvVideoView, @NonNull PolyvPPTErrorLayout pptErrorLayoutLand,
            @NonNull LinearLayout videoSetLay, @NonNull RelativeLayout viewLayout,
            @NonNull ViewstubCourseThumbLiveBinding viewstubCourseThumbLive,
            @NonNull ViewstubCourseThumbLivedBinding viewstubCourseThumbLived,
            @NonNull ViewstubCourseThumbLivingBinding viewstubCourseThumbLiving,
            @NonNull ViewstubCourseThumbLockBinding viewstubCourseThumbLock,
            @NonNull ViewstubCourseThumbPdfBinding viewstubCourseThumbPdf,
            @NonNull ViewstubCourseThumbQrcodeBinding viewstubCourseThumbQrcode,
            @NonNull ViewstubCourseThumbTestBinding viewstubCourseThumbTest,
            @NonNull ViewstubCourseThumbVideoBinding viewstubCourseThumbVideo,
            @NonNull ViewstubCourseThumbWorkBinding viewstubCourseThumbWork) {
        // Plain assignments only. Since all fields are final, this is the one place each is set,
        // so a new view added to the layout needs a field, a parameter, an assignment here and a
        // lookup in bind.
        this.rootView = rootView;
        this.auxiliaryLoadingProgress = auxiliaryLoadingProgress;
        this.cancelFlowPlayButton = cancelFlowPlayButton;
        this.catalogueRecyclerview = catalogueRecyclerview;
        this.courseHour = courseHour;
        this.courseInfoProgress = courseInfoProgress;
        this.courseInfoTitle = courseInfoTitle;
        this.courseOutTime = courseOutTime;
        this.coursePlayerDown = coursePlayerDown;
        this.coursePlayerPdf = coursePlayerPdf;
        this.coursePlayerRecommend = coursePlayerRecommend;
        this.coursePlayerTest = coursePlayerTest;
        this.coursePlayerWork = coursePlayerWork;
        this.flDanmu = flDanmu;
        this.flScreencastSearch = flScreencastSearch;
        this.flScreencastSearchLand = flScreencastSearchLand;
        this.flScreencastStatus = flScreencastStatus;
        this.flowPlayButton = flowPlayButton;
        this.flowPlayLayout = flowPlayLayout;
        this.ivVlmsCover = ivVlmsCover;
        this.loadingLayout = loadingLayout;
        this.logoLayout = logoLayout;
        this.pipPortraitLay = pipPortraitLay;
        this.playerPortBackLay = playerPortBackLay;
        this.playerPortShareLay = playerPortShareLay;
        this.playerPortTvLay = playerPortTvLay;
        this.playerThumbBackLay = playerThumbBackLay;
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
        this.videoSetLay = videoSetLay;
        this.viewLayout = viewLayout;
        this.viewstubCourseThumbLive = viewstubCourseThumbLive;
        this.viewstubCourseThumbLived = viewstubCourseThumbLived;
        this.viewstubCourseThumbLiving = viewstubCourseThumbLiving;
        this.viewstubCourseThumbLock = viewstubCourseThumbLock;
        this.viewstubCourseThumbPdf = viewstubCourseThumbPdf;
        this.viewstubCourseThumbQrcode = viewstubCourseThumbQrcode;
        this.viewstubCourseThumbTest = viewstubCourseThumbTest;
        this.viewstubCourseThumbVideo = viewstubCourseThumbVideo;
        this.viewstubCourseThumbWork = viewstubCourseThumbWork;
    }

    /**
     * Overrides the ViewBinding method with the narrower return type LinearLayout, which Java
     * allows for overrides, so callers get the layout root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object on every call; nothing is inflated or created here.
        return rootView;
    }

    @NonNull
    public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so no parent is involved and the inflated root gets no layout
        // parameters from one. The result stays detached until the caller adds getRoot to some
        // hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. attachToParent true requires a non-null parent,
     * because the attach step calls parent.addView directly and would throw NullPointerException
     * on null.
     */
    @NonNull
    public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attaching. LayoutInflater
        // returns the parent itself when told to attach, but bind needs the inflated layout's own
        // root. The parent is therefore used only to build layout parameters, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_course_player, parent, false);
        // Attaching happens before bind, so the view is already in the parent's hierarchy when
        // lookups run. If bind then throws, nothing here removes the view from the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the root inflated above, so its getRoot is that same view,
        // whether or not it was attached.
        return bind(root);
    }

    /**
     * Resolves every id with ViewBindings.findChildViewById, which returns null when no view under
     * rootView carries the id. The first null ends the search and leads to the exception at the
     * bottom. When all lookups succeed, rootView is cast to LinearLayout and everything goes to
     * the constructor.
     */
    @NonNull
    public static ActivityCoursePlayerBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is declared outside the labeled block so
        // that, after a break, it still names the lookup that failed, which the error message at
        // the end reads.
        int id;
        // A labeled block: any break jumps past the return straight to the shared error code. The
        // normal path leaves the block only through the return, so the code after the block runs
        // only when a view is missing.
        missingId: {
            // Every lookup assigns id first and then searches, so id is current whenever a null
            // check breaks out. Example: if course_hour is absent but the three ids before it
            // exist, id holds R.id.course_hour at the break and the message names course_hour.
            id = R.id.auxiliary_loading_progress;
            // The variable's type fixes the generic return type of findChildViewById, so the cast
            // happens at this assignment. A view found under this id that is not a ProgressBar
            // throws ClassCastException here rather than taking the missing-id path.
            ProgressBar auxiliaryLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            // Lookups run strictly in sequence. With several ids missing, only the first one in
            // this order is reported, and views after it are not searched at all.
            if (auxiliaryLoadingProgress == null) {
                break missingId;
            }

            id = R.id.cancel_flow_play_button;
            TextView cancelFlowPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelFlowPlayButton == null) {
                break missingId;
            }

            id = R.id.catalogue_recyclerview;
            RecyclerView catalogueRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (catalogueRecyclerview == null) {
                break missingId;
            }

            id = R.id.course_hour;
            TextView courseHour = ViewBindings.findChildViewById(rootView, id);
            if (courseHour == null) {
                break missingId;
            }

            id = R.id.course_info_progress;
            TextView courseInfoProgress = ViewBindings.findChildViewById(rootView, id);
            if (courseInfoProgress == null) {
                break missingId;
            }

            id = R.id.course_info_title;
            TextView courseInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseInfoTitle == null) {
                break missingId;
            }

            id = R.id.course_out_time;
            TextView courseOutTime = ViewBindings.findChildViewById(rootView, id);
            if (courseOutTime == null) {
                break missingId;
            }

            id = R.id.course_player_down;
            TextView coursePlayerDown = ViewBindings.findChildViewById(rootView, id);
            if (coursePlayerDown == null) {
                break missingId;
            }

            id = R.id.course_player_pdf;
            TextView coursePlayerPdf = ViewBindings.findChildViewById(rootView, id);
            if (coursePlayerPdf == null) {
                break missingId;
            }

            id = R.id.course_player_recommend;
            TextView coursePlayerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (coursePlayerRecommend == null) {
                break missingId;
            }

            id = R.id.course_player_test;
            TextView coursePlayerTest = ViewBindings.findChildViewById(rootView, id);
            if (coursePlayerTest == null) {
                break missingId;
            }

            id = R.id.course_player_work;
            TextView coursePlayerWork = ViewBindings.findChildViewById(rootView, id);
            if (coursePlayerWork == null) {
                break missingId;
            }

            id = R.id.fl_danmu;
            FrameLayout flDanmu = ViewBindings.findChildViewById(rootView, id);
            if (flDanmu == null) {
                break missingId;
            }

            id = R.id.fl_screencast_search;
            PolyvScreencastSearchLayout flScreencastSearch = ViewBindings.findChildViewById(rootView, id);
            if (flScreencastSearch == null) {
                break missingId;
            }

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

            id = R.id.pip_portrait_lay;
            RelativeLayout pipPortraitLay = ViewBindings.findChildViewById(rootView, id);
            if (pipPortraitLay == null) {
                break missingId;
            }

            id = R.id.player_port_back_lay;
            RelativeLayout playerPortBackLay = ViewBindings.findChildViewById(rootView, id);
            if (playerPortBackLay == null) {
                break missingId;
            }

            id = R.id.player_port_share_lay;
            RelativeLayout playerPortShareLay = ViewBindings.findChildViewById(rootView, id);
            if (playerPortShareLay == null) {
                break missingId;
            }

            id = R.id.player_port_tv_lay;
            RelativeLayout playerPortTvLay = ViewBindings.findChildViewById(rootView, id);
            if (playerPortTvLay == null) {
                break missingId;
            }

            id = R.id.player_thumb_back_lay;
            RelativeLayout playerThumbBackLay = ViewBindings.findChildViewById(rootView, id);
            if (playerThumbBackLay == null) {
                break missingId;
            }

            id = R.id.polyv_auxiliary_video_view;
            PolyvAuxiliaryVideoView polyvAuxiliaryVideoView = ViewBindings.findChildViewById(rootView, id);
            if (polyvAuxiliaryVideoView == null) {
                break missingId;
            }

            id = R.id.polyv_cover_view;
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

            id = R.id.polyv_player_media_controller;
            PolyvPlayerMediaController polyvPlayerMediaController = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.video_set_lay;
            LinearLayout videoSetLay = ViewBindings.findChildViewById(rootView, id);
            if (videoSetLay == null) {
                break missingId;
            }

            id = R.id.view_layout;
            RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            // From here on the target type is plain View, so no type cast can fail at these
            // lookups. Whatever class the view under a viewstub_course_thumb_* id has, it is
            // accepted and handed to the nested binding.
            id = R.id.viewstub_course_thumb_live;
            View viewstubCourseThumbLive = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbLive == null) {
                break missingId;
            }
            // The nested bind runs at once, before the next id is searched, and works on the view
            // just found. An exception it throws leaves this method directly; the missing-id code
            // at the bottom does not run for failures inside the nested binding.
            ViewstubCourseThumbLiveBinding binding_viewstubCourseThumbLive = ViewstubCourseThumbLiveBinding.bind(viewstubCourseThumbLive);

            id = R.id.viewstub_course_thumb_lived;
            View viewstubCourseThumbLived = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbLived == null) {
                break missingId;
            }
            ViewstubCourseThumbLivedBinding binding_viewstubCourseThumbLived = ViewstubCourseThumbLivedBinding.bind(viewstubCourseThumbLived);

            id = R.id.viewstub_course_thumb_living;
            View viewstubCourseThumbLiving = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbLiving == null) {
                break missingId;
            }
            ViewstubCourseThumbLivingBinding binding_viewstubCourseThumbLiving = ViewstubCourseThumbLivingBinding.bind(viewstubCourseThumbLiving);

            id = R.id.viewstub_course_thumb_lock;
            View viewstubCourseThumbLock = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbLock == null) {
                break missingId;
            }
            ViewstubCourseThumbLockBinding binding_viewstubCourseThumbLock = ViewstubCourseThumbLockBinding.bind(viewstubCourseThumbLock);

            id = R.id.viewstub_course_thumb_pdf;
            View viewstubCourseThumbPdf = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbPdf == null) {
                break missingId;
            }
            ViewstubCourseThumbPdfBinding binding_viewstubCourseThumbPdf = ViewstubCourseThumbPdfBinding.bind(viewstubCourseThumbPdf);

            id = R.id.viewstub_course_thumb_qrcode;
            View viewstubCourseThumbQrcode = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbQrcode == null) {
                break missingId;
            }
            ViewstubCourseThumbQrcodeBinding binding_viewstubCourseThumbQrcode = ViewstubCourseThumbQrcodeBinding.bind(viewstubCourseThumbQrcode);

            id = R.id.viewstub_course_thumb_test;
            View viewstubCourseThumbTest = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbTest == null) {
                break missingId;
            }
            ViewstubCourseThumbTestBinding binding_viewstubCourseThumbTest = ViewstubCourseThumbTestBinding.bind(viewstubCourseThumbTest);

            id = R.id.viewstub_course_thumb_video;
            View viewstubCourseThumbVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbVideo == null) {
                break missingId;
            }
            ViewstubCourseThumbVideoBinding binding_viewstubCourseThumbVideo = ViewstubCourseThumbVideoBinding.bind(viewstubCourseThumbVideo);

            id = R.id.viewstub_course_thumb_work;
            View viewstubCourseThumbWork = ViewBindings.findChildViewById(rootView, id);
            if (viewstubCourseThumbWork == null) {
                break missingId;
            }
            // Last of the nine nested bindings. The lookup order decides only which missing id is
            // reported first when several are absent.
            ViewstubCourseThumbWorkBinding binding_viewstubCourseThumbWork = ViewstubCourseThumbWorkBinding.bind(viewstubCourseThumbWork);

            // Reached only when every lookup succeeded. The cast to LinearLayout is the last
            // check: it throws ClassCastException if the layout root is another type, after all
            // the searching has already been done.
            return new ActivityCoursePlayerBinding((LinearLayout) rootView, auxiliaryLoadingProgress,
                    cancelFlowPlayButton, catalogueRecyclerview, courseHour, courseInfoProgress,
                    courseInfoTitle, courseOutTime, coursePlayerDown, coursePlayerPdf,
                    coursePlayerRecommend, coursePlayerTest, coursePlayerWork, flDanmu,
                    flScreencastSearch, flScreencastSearchLand, flScreencastStatus, flowPlayButton,
                    flowPlayLayout, ivVlmsCover, loadingLayout, logoLayout, pipPortraitLay,
                    playerPortBackLay, playerPortShareLay, playerPortTvLay, playerThumbBackLay,
                    polyvAuxiliaryVideoView, polyvCoverView, polyvNetworkPoorIndicateLayout,
                    polyvPlayerAuxiliaryView, polyvPlayerFirstStartView, polyvPlayerLightView,
                    polyvPlayerMediaController, polyvPlayerPlayErrorView, polyvPlayerPlayRouteView,
                    polyvPlayerProgressView, polyvPlayerTouchSpeedLayout, polyvPlayerVolumeView,
                    polyvSourceAudioCover, polyvVideoView, pptErrorLayoutLand, videoSetLay, viewLayout,
                    binding_viewstubCourseThumbLive, binding_viewstubCourseThumbLived,
                    binding_viewstubCourseThumbLiving, binding_viewstubCourseThumbLock,
                    binding_viewstubCourseThumbPdf, binding_viewstubCourseThumbQrcode,
                    binding_viewstubCourseThumbTest, binding_viewstubCourseThumbVideo,
                    binding_viewstubCourseThumbWork);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, of the form package:id/entry, so the message ends with something like
        // id/course_hour rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view surfaces as a NullPointerException from bind and from
        // both inflate overloads. No partial binding is ever returned, so a caller that wants to
        // handle this case must catch that exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
