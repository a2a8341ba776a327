/*
 * Shows a live course's detail page: it fetches the course record for the intent's "id", fills the
 * header, tabs and action buttons from the response, and plays recorded replays in an embedded
 * Polyv video view. onCreate builds the tab fragments, binds views, configures the player and only
 * then requests the details. CourseInfoDataListener copies the response into fields that the click
 * handlers, sharing and play() read later, so most actions depend on that response having arrived.
 * Network changes from a registered broadcast receiver and push messages delivered over EventBus
 * then adjust playback and the shown live status.
 */
package cn.com.garrivo.success.ui.Living;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.Message.PushMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.Video.util.PolyvScreenUtils;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseVideoActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.bean.Living.RecordInfoBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.course.Section;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.net.NetEvent;
import cn.com.garrivo.success.recevier.NetBroadcastReceiver;
import cn.com.garrivo.success.ui.BBS.PublishBbsActivity;
import cn.com.garrivo.success.ui.Chat.CustomerChatActivity;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.ui.Lesson.SendCommentActivity;
import cn.com.garrivo.success.ui.Living.fragment.LiveCatalogueFragment;
import cn.com.garrivo.success.ui.Living.fragment.LiveCommentFragment;
import cn.com.garrivo.success.ui.Living.fragment.LiveQuestionFragment;
import cn.com.garrivo.success.ui.Living.fragment.LiveRecommendFragment;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.LiveOrderActivity;
import cn.com.garrivo.success.uitils.BlurTransformation;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.ShareBoardPopWindows;
import cn.com.garrivo.success.widget.AlwaysMarqueeTextView;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

import com.bumptech.glide.request.RequestOptions;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.imsdk.TIMConversationType;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetEvent to receive connectivity changes from NetBroadcastReceiver. It also
 * implements the two LiveCatalogueFragment listeners, so the catalogue tab can start playback of
 * an entry and hand over its section list.
 */
public class RecordLiveActivity extends BaseVideoActivity implements View.OnClickListener,NetEvent, LiveCatalogueFragment.VideoPlayListener, LiveCatalogueFragment.VideoDataListener {
    /**
     * Live id from the intent extra "id". It is sent as live_id to the detail, join and lookRecord
     * endpoints, given as the "id" argument to each fragment, and matched against live_id in push
     * events.
     */
    private String id;
    private ImageView mBackIg, mShareIg, mSeriesIg;
    private TextView mJoinTv;
    private ImageView mCollectig;
    LinearLayout videoErrorLayout;
    private AlwaysMarqueeTextView mTitleTv;
    private LinearLayout mCollectLay, mJoinLay, mServerLay, mPriceLay;
    private FrameLayout mCourseBottomLay;
   private  int is_show_chat;
    private ApiClient mApiClient;
    private LinearLayout mStartPalyLay;
    /**
     * Flags copied from the detail response in CourseInfoDataListener. Each keeps its default
     * until that response arrives, so click handlers read zeros before then. liveStatus drives the
     * start button: 1 replays in place and 2 opens the live screen, while the response and push
     * handlers use 3 and 5 only to change texts.
     */
    private int iscollect = 0, cate_id ,isOut, isfree,  pro_id, liveId, liveStatus,isexpiry=0;
    /**
     * Sharing and chat data from the detail response. ShareCourse does nothing while shareurl is
     * still empty, which is the case before the response arrives.
     */
    private String shareurl, thumb, sharetitle, shareSubtitle, sharesrc, qq, pricce;
    /**
     * Vod id that the start button and the error retry play. It is set by the detail response and
     * overwritten by onPlayiClick with the catalogue entry the user picked.
     */
    String videoId;
    private ImageView mCourseThumb;
    private RelativeLayout mCourseThumbLay;
    private TextView  mDataTv,  mStartTv;

    private TextView videoErrorContent;

    private Section section;
    /**
     * One list instance kept for the activity's whole life. ondetaliClick replaces its contents,
     * and the download button passes this same instance to LivingDownActivity.
     */
    private List<LiveSection> sectionLists;
    private TextView videoErrorRetry;

    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * Target position in milliseconds for a horizontal swipe seek. 0 means no swipe is in
     * progress, and -1 marks a backward swipe that has passed the start, so it is not mistaken for
     * 0.
     */
    private int fastForwardPos = 0;

    /**
     * Looks up the player views and ties them together. It must run after
     * PolyvScreenUtils.generateHeight16_9 in onCreate, because it reads the computed 16:9 height,
     * and before initVideo, which registers listeners on these views.
     */
    private void findIdAndNew() {
        videoErrorLayout = (LinearLayout) findViewById(R.id.video_error_layout);
        videoErrorContent = (TextView) findViewById(R.id.video_error_content);
        videoErrorRetry = (TextView) findViewById(R.id.video_error_retry);
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        // 固定宽高
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
        // Fixes the player container to a 16:9 height for the screen width computed earlier, so
        // the container does not resize with the video's own aspect.
        params.height = PolyvScreenUtils.getHeight16_9();
        viewLayout.setLayoutParams(params);
        // The controller is configured with the container before it is attached to the video view.
        // The progress bar is handed to the player as its buffering indicator, so play() only has
        // to hide it at the start.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);

    }

    /*
    描    述: 对videoView控件进行初始化设置
    */
    private void initVideo() {
        // Configured once from onCreate before play() loads any vid, so the switches and listeners
        // apply to every later vid set on this view.
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);

        videoView.setOpenPreload(true, 2);

        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {

            @Override
            public void onPrepared() {
                // Lets the controller update its views once the current video is prepared.
                mediaController.preparedView();
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {

            @Override
            public boolean onInfo(int arg0, int arg1) {
                return true;
            }
        });
        // Shows a hint to lower the resolution or change network on each buffering timeout. The
        // times and bufferTime arguments are not used.
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int times, int bufferTime) {
                Toast.makeText(RecordLiveActivity.this, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int statusCode) {
                // Status codes below 60 appear as a short toast. Others are only logged under the
                // "courseinfo" tag.
                if (statusCode < 60)
                    Toast.makeText(RecordLiveActivity.this, "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
                else
                    Log.d("courseinfo", String.format("状态正常 %d", statusCode));
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {

            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {

                // Builds the text from the SDK's reason code. For example, reason code R becomes
                // "<message for R>(error code R)", which goes into the error overlay whose retry
                // button replays videoId.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code " + playErrorReason + ")";
                showErrorView(message);
                return true;
            }
        });
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {

            }
        });
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // Raises brightness by 5 per gesture step and caps it at 100. For example, 97
                    // becomes 102, which is clamped to 100. The light view shows the value and
                    // uses isFinish to know when the gesture ends. A locked controller ignores the
                    // gesture.
                    int brightness = videoView.getBrightness(RecordLiveActivity.this) + 5;
                    if (brightness > 100) {
                        brightness = 100;
                    }
                    videoView.setBrightness(RecordLiveActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isFinish);
                }
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // Lowers brightness by 5 and stops at 0. For example, 3 gives -2, which is
                    // clamped to 0.
                    int brightness = videoView.getBrightness(RecordLiveActivity.this) - 5;
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    videoView.setBrightness(RecordLiveActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isFinish);
                }
            }
        });

        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // Raises volume by 10 per step and caps it at 100. For example, 95 gives 105,
                    // which is clamped to 100.
                    int volume = videoView.getVolume() + 10;
                    if (volume > 100) {
                        volume = 100;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isFinish);
                }
            }
        });

        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // Lowers volume by 10 and stops at 0. For example, 4 gives -6, which is
                    // clamped to 0.
                    int volume = videoView.getVolume() - 10;
                    if (volume < 0) {
                        volume = 0;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isFinish);
                }
            }
        });

        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // On the first callback of a swipe the target is 0, so the current position is
                    // captured as the starting point. Later callbacks keep adjusting that captured
                    // target.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isFinish) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        // The finishing callback seeks to the target. If playback had already
                        // completed, start() resumes it, and resetting to 0 readies the next
                        // swipe.
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        // Each step moves back 10 s. For example, starting at 25000 ms the steps
                        // give 15000, then 5000, then -5000, which is stored as -1. Storing -1
                        // instead of 0 stops the next callback from recapturing the current
                        // position. The finishing callback clamps -1 to 0 and seeks to 0.
                        fastForwardPos -= 10 * 1000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFinish, false);
                }
            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                if (!mediaController.isLock()) {
                    // Forward swipe works like the backward one. For example, at 50000 ms with a
                    // 60000 ms duration, one step gives 60000, which is capped at the duration,
                    // and the finish seeks to 60000.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isFinish) {
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10 * 1000;
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFinish, true);
                }
            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean start, boolean isFinish) {
                // A tap toggles the controller only while the video is in a playback state. Taps
                // on the preview or an idle player are ignored.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });


        videoErrorRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the error overlay and reloads videoId at bitrate 0 with needStudentId
                // true, so the vid is set straight away without the preview step.
                videoErrorLayout.setVisibility(View.GONE);
                play(videoId, 0, true, false, false);
            }
        });

        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {
            }
        });
        mediaController.setOnItemVideoListClickListener(new PolyvPlayerMediaController.onVideoListListener() {
            @Override
            public void onVideoListClick() {
            }
        });

        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                // Closes the catalogue fragment's popup before the controller switches to full
                // screen.
                if(catalogueFragment != null) {
                    catalogueFragment.DissPop();
                }
            }
        });


        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                finish();
            }
        });

        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {
                // The share button in the player overlay follows the same permission path as the
                // header share icon.
                checkSharePermission();
            }
        });

        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int videoStatus) {

            }
        });


    }
    /**
     * Loads a vid into the player; an empty vid is ignored. The old playback is released and the
     * overlays are reset first. Remote vids with needStudentId set, and all local ones, are
     * assigned at once together with the account id. When needStudentId is false for a remote vid,
     * the preview view is shown and the vid is only set after the user taps start. The playback
     * record is then posted if any network is up, and the current network policy is applied.
     */
    public void play(final String vid, int bitrate, final boolean needStudentId, boolean playOnlyAudio, final boolean islocal) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // Releases the previous video before a new vid is assigned, so a replay or catalogue
        // switch does not keep the old stream running.
        if (videoView != null)
            videoView.release();
        mediaController.hide();


        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        // Statistics parameters for this playback: the live id, the constant "2" and isRecordLog.
        // isRecordLog stays null until the detail response has set it.
        videoView.setViewLogParam3(id);
        videoView.setViewLogParam4("2");
        videoView.setViewLogParam5(isRecordLog);

        if (!islocal) {
            if (needStudentId) {
                videoView.setVidWithStudentId(vid, bitrate, islocal, mAccountManager.getAccount().id);
            } else {
                // Defers loading until the preview's start button is pressed. The callback reads
                // the account again at that moment.
                firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                    @Override
                    public void onClickStart() {
                        videoView.setVidWithStudentId(vid, bitrate, islocal, mAccountManager.getAccount().id);
                    }
                });
                firstStartView.show(vid);
            }
        } else {
            videoView.setVidWithStudentId(vid, bitrate, islocal, mAccountManager.getAccount().id);
        }
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            savetime();
        }
        // Runs after the vid is set, so on a metered network the new playback can be released at
        // once when the account's getiswatch() is 1.
        isNetConnect();
    }

    /**
     * Posts the selected live class (liveId) and the live id to lookRecord. ApiStatusListener has
     * no branch for this path, so a successful response changes nothing here, while failures still
     * go to the base error handlers.
     */
    public void savetime() {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("live_class_id", "" + liveId );
        parmas.put("live_id", id );
        mApiClient.postData(provider, 3, "index/Live/lookRecord", parmas, ApiStatus.class, new ApiStatusListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait when the controller is unlocked and is swallowed
        // when it is locked. Only in portrait does back reach the default handling and leave the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(RecordLiveActivity.this) && mediaController != null && !mediaController.isLock()) {
                mediaController.changeToPortrait();
                return true;
            }
            if (PolyvScreenUtils.isLandscape(RecordLiveActivity.this) && mediaController != null && mediaController.isLock()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a dark status bar to match the player area.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#191919"));
        setContentView(R.layout.activity_record_live);
        ButterKnife.bind(this);
        // Computes the 16:9 player height that findIdAndNew reads, so it has to come before that
        // call.
        PolyvScreenUtils.generateHeight16_9(this);

        // Registration for push events is limited to Lollipop and later. onDestroy unregisters
        // under the same check, so the two stay paired.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP){
            EventBus.getDefault().register(this);
        }
        id = getIntent().getStringExtra("id");
        // Extra "type" defaults to -1. When it is 2, the detail response starts the replay at once
        // for a joined user.
        type = getIntent().getIntExtra("type", -1);
        mApiClient = ApiClient.getInstance(this);
        section = new Section();
        sectionLists=new ArrayList<>();
        // The catalogue and question fragments are created here, before initView, because initView
        // gives them their arguments. The catalogue fragment also gets this activity as its play
        // and data listener.
        catalogueFragment = new LiveCatalogueFragment();
        liveQuestionFragment = new LiveQuestionFragment();
        catalogueFragment.setVideoDataListener(this);
        catalogueFragment.setVideoPlayListener(this);
        mAccountManager = AccountManager.getInstance(RecordLiveActivity.this);
        // Snapshot of the login state. onResume compares it with the live state to reload the
        // details after the user logs in elsewhere.
        islogin = mAccountManager.checkLogin();
        isJoin = 0;
        // Order matters. The header and tabs come first, then the player views, then the player
        // listeners that use those views, and the detail request comes last, so the response
        // always finds every view it touches.
        initView();
        findIdAndNew();
        initVideo();
        initData();
    }

    /**
     * Classifies the app bar position as fully expanded, fully collapsed, or in between.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    private CollapsingToolbarLayoutState state;

    /**
     * "0" when the response has isShare 0 and isfree 0, otherwise "1". It is passed to the player
     * as a statistics parameter in play().
     */
    private String isRecordLog;

    private AppBarLayout mAppbarlayout;
    private ImageView mOutIg;
    private CoursePagerAdapter adapter;

    private LiveRecommendFragment recommendFragemnt;
    private LiveCommentFragment commentFragment;
    private LiveCatalogueFragment catalogueFragment;
    private LiveQuestionFragment liveQuestionFragment;
    private TextView mHistoryTv;
    private TextView mBoottomLine;
    private TextView mBoottomLine1;
    /**
     * Plan status from the response's isplan. 1 enables the joined-user buttons and playback, and
     * 4 blocks joining with a payment-in-progress message. A successful join sets it to 1.
     */
    private int isJoin; //是否加入了学习计划
    /**
     * Wires the header clicks, builds the three-page pager with its indicator, and tracks the app
     * bar offset. It must run after the catalogue and question fragments exist, since it sets
     * their arguments.
     */
    public void initView() {
        mStartPalyLay = (LinearLayout) findViewById(R.id.course_history_bg);
        mCourseThumb = (ImageView) findViewById(R.id.course_info_thumb);
        mTitleTv = (AlwaysMarqueeTextView) findViewById(R.id.living_info_history_tv);
        mDataTv = (TextView) findViewById(R.id.living_info_date_tv);
        mCourseThumbLay = (RelativeLayout) findViewById(R.id.course_info_thumb_lay);
        mStartTv = (TextView) findViewById(R.id.course_info_start);
        mOutIg = (ImageView) findViewById(R.id.course_out_ig);
        mShareIg = (ImageView) findViewById(R.id.live_info_share);
        mBackIg = (ImageView) findViewById(R.id.live_info_back);
        mSeriesIg = (ImageView) findViewById(R.id.live_info_server_btn);
        mAppbarlayout = (AppBarLayout) findViewById(R.id.live_info_appbarlayout);
        mStartPalyLay.setOnClickListener(this);
        mStartTv.setOnClickListener(this);
        mShareIg.setOnClickListener(this);
        mSeriesIg.setOnClickListener(this);
        mBackIg.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.course_info_viewpager);
        tabLayout = (MagicIndicator) findViewById(R.id.course_info_tablayout);
        // One Bundle carrying the live id is shared by all four fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        recommendFragemnt = new LiveRecommendFragment();
        recommendFragemnt.setArguments(bundle);
        catalogueFragment.setArguments(bundle);
        commentFragment = new LiveCommentFragment();
        commentFragment.setArguments(bundle);
        liveQuestionFragment.setArguments(bundle);
        // Page order here must match titles, because getPageTitle and the indicator both index
        // titles by page position. The question fragment gets arguments but is not a page.
        fragments = new ArrayList<>();
        fragments.add(recommendFragemnt);
        fragments.add(catalogueFragment);
        fragments.add(commentFragment);
        adapter = new CoursePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleNavigatorAdapter());
        tabLayout.setNavigator(commonNavigator);
        // A limit of 3 keeps every page's fragment alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during drags with the leftmost visible page, and records it in
                // viewPagerPos so the detail response can set up the buttons for the current tab.
                viewPagerPos = position;
                // Button table per page. The service icon is hidden on every page. Page 1 shows
                // the download button and page 2 the comment button, and only when isJoin is 1.
                if (position == 0) {
                    if (isJoin == 1) {
                        if (is_show_chat == 1) {
                            mSeriesIg.setVisibility(View.GONE);
                        }else {
                            mSeriesIg.setVisibility(View.GONE);
                        }
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    } else {
                        if (is_show_chat == 1) {
                            mSeriesIg.setVisibility(View.GONE);
                        }else {
                            mSeriesIg.setVisibility(View.GONE);
                        }
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    }
                } else if (position == 1) {
                    if (isJoin == 1) {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.VISIBLE);
                    } else {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    }
                } else if (position == 2) {
                    if (isJoin == 1) {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.VISIBLE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    } else {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    }
                } else if (position == 3) {
                    if (isJoin == 1) {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.VISIBLE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    } else {
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Links the indicator to the pager so taps and swipes stay in sync.
        ViewPagerHelper.bind(tabLayout, viewPager);
        mAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int vert) {
                // Every offset change is forwarded to the catalogue fragment before the state is
                // classified. vert is 0 when fully expanded and reaches minus the total scroll
                // range when collapsed.
                catalogueFragment.setPdfOffset(vert);
                if (vert == 0) {


                    // For example, with a total range of 300, vert 0 is expanded, -300 is
                    // collapsed, and -120 is intermediate.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(vert) >= appBarLayout.getTotalScrollRange()) {


                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {

                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }


    @Override
    public void onPlayiClick(LiveCatalogue catalogue) {
        mCourseThumbLay.setVisibility(View.GONE);
        viewLayout.setVisibility(View.VISIBLE);
        liveId = catalogue.getLiveId();
        videoId = catalogue.getVodId();
        play(catalogue.getVodId(), 0, true, false, false);
    }


    @Override
    public void ondetaliClick(List<LiveSection> sectionList) {
        sectionLists.clear();
        sectionLists.addAll(sectionList);
    }

    /**
     * Requests the course record for the live id. The result goes to CourseInfoDataListener. This
     * is called from onCreate, after a login detected in onResume, after a successful join and on
     * return from the order screen.
     */
    public void initData() {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("live_id", id);
        mApiClient.postData(provider, 3, "index/live/livePreheat", parmas, RecordInfoBean.class, new CourseInfoDataListener());
    }

    /**
     * 排序的具体实现
     *
     * @param list 传进来的集合
     */
    public List sortIntMethod(List list) {
        // Sorts the given list in place in ascending order of getSectionid() and returns the same
        // list. Every element must be a DownSection, or the cast throws ClassCastException. Equal
        // ids compare as 0, so their relative order is kept by Collections.sort.
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                DownSection stu1 = (DownSection) o1;
                DownSection stu2 = (DownSection) o2;

                if (stu1.getSectionid() > stu2.getSectionid()) {
                    return 1;
                } else if (stu1.getSectionid() == stu2.getSectionid()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return list;
    }

    /**
     * Lifecycle source tied to this activity and passed to every postData call here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private boolean permissionWrite = false;
    private boolean permissionRead = false;

    @Override
    protected void onResume() {
        super.onResume();
        // If the user was logged out at creation and has since logged in, the details are fetched
        // again and the pager is told to refresh.
        if ((!islogin) && (AccountManager.getInstance(this).checkLogin())) {
            islogin = true;
            initData();
            adapter.notifyDataSetChanged();
        }

        // Resumes the player only when isPlay is set. The controller is resumed on every resume.
        if (isPlay) {
            videoView.onActivityResume();
        }
        mediaController.resume();

    }

    @Override
    protected void onDestroy() {
        // Player, preview and controller are torn down here. The receiver registered in onStart
        // and the EventBus subscription are removed, so neither calls back into a finished
        // activity.
        super.onDestroy();
        videoView.destroy();
        firstStartView.hide();
        mediaController.disable();
        if(netBroadcastReceiver != null){
            unregisterReceiver(netBroadcastReceiver);
        }
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
    /**
     * Created and registered once in onStart and unregistered in onDestroy.
     */
    private NetBroadcastReceiver netBroadcastReceiver;

    private boolean isPlay = false;
    /**
     * Latest network type reported by onNetChange. It keeps its default 0 until the first report.
     */
    private int netMobile;


    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        isNetConnect();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps repeated onStart calls, such as returning from another screen, from
        // registering a second receiver.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netBroadcastReceiver, filter);
            netBroadcastReceiver.setNetEvent(this);
        }
    }
    /**
     * Applies the network policy to playback. On mobile data with the account's getiswatch()
     * returning 1, an active remote stream is released and a warning dialog is shown, while local
     * playback continues. No network only clears isPlay. On WiFi start() is called.
     */
    private void isNetConnect() {

        switch (netMobile) {
            case NetUtil.NETWORK_MOBILE: // 移动网络
                if (mAccountManager.getiswatch()==1&&videoView.isPlayState()&&!videoView.isLocalPlay()) {
                    isPlay = false;
                    videoView.release();
                    showNetPlay();
                }
                break;
            case NetUtil.NETWORK_NONE: // 无网络
                isPlay = false;
                break;
            case NetUtil.NETWORK_WIFI: // WIFI
                videoView.start();
                break;
        }
    }


    /**
     * Converts a timestamp in seconds to "MM-dd HH:mm" in the device's default time zone. For
     * example, "90" becomes 90000 ms before formatting. A non-numeric string makes Long.valueOf
     * throw NumberFormatException.
     */
    public String getStrTime(String times) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        long longTime = Long.valueOf(times);
        //Date类型要是毫秒数，所以必须转换
        return mSimpleDateFormat.format(new Date(longTime *1000));
    }

    private String[] titles = {"介绍", "课表", "互动"};
    /**
     * List view backed by titles, so its size and order follow the array. The tab navigator reads
     * it.
     */
    List<String> mDataList = Arrays.asList(titles);
    ViewPager viewPager;
    private List<Fragment> fragments;
    private int type;
    private boolean islogin;
    private MagicIndicator tabLayout;
    private AccountManager mAccountManager;
    private int mListPosition = 0;
    private ShareBoardPopWindows shareBoardPopWindows;



    @OnClick({R.id.comment_live_bbs_btn, R.id.publish_live_bbs_btn, R.id.live_info_server_btn, R.id.live_info_down_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_live_bbs_btn:
                Intent intent = new Intent(this,SendCommentActivity.class );
                intent.putExtra("id",id);
                intent.putExtra("comment_type","3");
                startActivityForResult(intent, 17);
                overridePendingTransition(R.anim.activity_up, 0);
                break;
            case R.id.publish_live_bbs_btn:
                if (mAccountManager.checkLogin()) {
                    // Both ids come from the detail response. If either is still 0, as before the
                    // response, no post board is known and a toast is shown instead.
                    if (pro_id != 0 && cate_id != 0) {
                        BbsCateListBean bbsCateListBean = new BbsCateListBean();
                        bbsCateListBean.setPid(pro_id);
                        bbsCateListBean.setId(cate_id);
                        bbsCateListBean.setCate_type(2);
                        Intent intent1 = new Intent(this, PublishBbsActivity.class);
                        intent1.putExtra("bbsCateListBean", bbsCateListBean);
                        intent1.putExtra("question_type", 2);
                        intent1.putExtra("id", id);
                        startActivityForResult(intent1, 4);

                    } else {
                        Toast.makeText(this, "未找到问答板块", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.live_info_server_btn:
                Intent intent2 = new Intent(this, CustomerLeyuActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.live_info_down_btn:
                if (mAccountManager.checkLogin()) {
                    // Passes the catalogue's section list. It arrives as a Serializable extra
                    // because ArrayList implements Serializable, together with the title, id and
                    // cover from the response.
                    startActivity(new Intent(this, LivingDownActivity.class).putExtra("videolist", (Serializable) sectionLists).putExtra("title", sharetitle).putExtra("id", id).putExtra("thumb", thumb));
                } else {
                    LoginActivity.show(this);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_info_start:
                // Status 1 swaps the cover for the player and replays videoId. Status 2 opens the
                // live screen for the current live class when logged in. Other statuses do nothing
                // here.
                if (liveStatus == 1) {
                    mCourseThumbLay.setVisibility(View.GONE);
                    viewLayout.setVisibility(View.VISIBLE);
                    play(videoId, 0, true, false, false);
                } else if (liveStatus == 2) {
                    if (AccountManager.getInstance(this).checkLogin()) {
                        startActivity(new Intent(this, CourseLivingActivity.class).putExtra("id", "" + liveId).putExtra("suitid", "" + id));
                    } else {
                        LoginActivity.show(this);
                    }
                }
                break;
            case R.id.live_info_collect_lay:
                if (AccountManager.getInstance(this).checkLogin()) {
                    // Toggles the favourite on the server according to iscollect.
                    // ApiStatusListener updates iscollect and the icon when the response arrives.
                    if (iscollect == 1) {
                        Map<String, String> parmas = new HashMap<String, String>();
                        parmas.put("course_id", id);
                        parmas.put("type", "4");
                        mApiClient.postData(provider, 3, "index/Suit/noWant", parmas, ApiStatus.class, new ApiStatusListener());
                    } else if (iscollect == 0) {
                        Map<String, String> parmas = new HashMap<String, String>();
                        parmas.put("course_id", id);
                        parmas.put("type", "4");
                        mApiClient.postData(provider, 3, "index/Suit/wantClass", parmas, ApiStatus.class, new ApiStatusListener());
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.live_info_join_lay:
                if (AccountManager.getInstance(this).checkLogin()) {
                    // Checks are ordered: off shelf, then expired, then payment in progress
                    // (isJoin 4), then price. Paid courses open the order screen with request code
                    // 1, so the details reload on return. Free ones call liveAbouts directly.
                    if (isOut == 0) {
                        if (isexpiry == 0) {
                            if (isJoin == 4) {
                                Toast.makeText(this, "支付中，请耐心等待", Toast.LENGTH_SHORT).show();
                            } else if (isfree == 1) {
                                startActivityForResult(new Intent(this, LiveOrderActivity.class).putExtra("id", id),1 );
                            } else if (isfree == 0) {
                                Map<String, String> parmas = new HashMap<String, String>();
                                parmas.put("live_id", id);
                                mApiClient.postData(provider, 3, "index/live/liveAbouts", parmas, ApiStatus.class, new ApiStatusListener());
                            }
                        } else {
                            Toast.makeText(this, "该课程已过期！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "该课程已下架！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.live_info_server_btn:
                startActivity(new Intent(this, CustomerLeyuActivity.class).putExtra("id", id).putExtra("type", "2"));
                break;
            case R.id.live_info_server_lay:
                if (AccountManager.getInstance(this).checkLogin()) {

                    // With no network the chat screen is not opened and no message is shown.
                    if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                        Intent intent = new Intent(this, CustomerChatActivity.class);
                        intent.putExtra("identify", "service1");
                        intent.putExtra("type", TIMConversationType.C2C);
                        intent.putExtra("shopid", id);
                        intent.putExtra("shoptitle", sharetitle);
                        intent.putExtra("shopthumb", thumb);
                        intent.putExtra("shopurl", shareurl);
                        intent.putExtra("shopprice", pricce);
                        intent.putExtra("shoptype", 2);
                        startActivity(intent);
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.live_info_share:
               checkSharePermission();
                break;

            case R.id.live_info_back:
                finish();
                break;
        }
    }


    /**
     * Serves pages from the fragments list and titles from titles by the same position, so both
     * must stay the same length and order.
     */
    class CoursePagerAdapter extends FragmentPagerAdapter {

        public CoursePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Share callbacks only log the platform on result and on error.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d("plat", "platform" + share_media);

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };


    public void checkSharePermission() {
        // From Android M on, storage permissions are requested at runtime before sharing, and a
        // denial shows a permission dialog. Earlier versions grant them at install, so sharing
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                ShareCourse();
                            } else {
                                new RequestPermissionDialog(RecordLiveActivity.this).showDialog();
                            }
                        }
                    });
        } else {
            ShareCourse();
        }
    }

    public void ShareCourse() {
        // Requires the share URL from the detail response. Before that arrives, nothing opens.
        if (!TextUtils.isEmpty(shareurl)) {
            // Html.fromHtml turns the HTML subtitle into plain text for the share text.
            Spanned spanned = Html.fromHtml(shareSubtitle);
            shareBoardPopWindows = new ShareBoardPopWindows(this, sharetitle, spanned.toString(), sharesrc, shareurl, umShareListener, new ShareBoardPopWindows.onReportListener() {
                @Override
                public void oReportClick(int what) {
                    // Report item 1 shows a QR code dialog. Item 2 copies the share URL to the
                    // clipboard and then shows the URL dialog.
                    switch (what) {
                        case 1:
                            new GzhQRDialog(RecordLiveActivity.this).showDialog();
                            break;

                        case 2:
                            if (!TextUtils.isEmpty(shareurl)) {
                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboardManager.setText(shareurl);
                                new ShowUrlDialog(RecordLiveActivity.this).show();
                            }
                            break;
                    }
                }
            });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored at the bottom center of live_info_partner_lay.
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.live_info_partner_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onPause() {

        super.onPause();

    }

    private boolean encrypt(String basePath) {
        try {
            File file = new File(basePath);
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            long originLen = raf.length();

            int len = 2 < originLen ? 2 : (int) originLen;
            FileChannel fileChannel = raf.getChannel();
            MappedByteBuffer out = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 2);
            for (int i = 0; i < len; i++) {
                byte b = out.get(i);
                b = (byte) (b ^ i);
                out.put(i, b);
            }
            out.force();
            out.clear();
            fileChannel.close();
            raf.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Both only delegate to BaseVideoActivity. The listener classes below send their failures
     * here.
     */
    @Override
    public void onApiError(String apiPath, ApiError error) {
        super.onApiError(apiPath, error);
    }

    @Override
    public void onException(String apiPath, Exception ex) {
        super.onException(apiPath, ex);
    }

    /**
     * Handles the simple status responses of the join, favourite and lookRecord calls, choosing
     * the branch by the endpoint path the response came from.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiPath, ApiStatus result) {
            if (apiPath == "index/live/liveAbouts") {
                // Status 1 means joined, 2 means the join failed, and 3 means the course must be
                // paid for. Any other status is ignored.
                switch (result.status) {
                    case 1://课程加入成功
                        Toast.makeText(RecordLiveActivity.this, "加入学习计划成功", Toast.LENGTH_SHORT).show();
                        // A successful join switches the page to the joined state right away. The
                        // catalogue reloads, the start layout shows and footers are removed. Then
                        // the full details are fetched again so buttons and texts match the
                        // server.
                        isJoin = 1;
                        if (mCourseBottomLay != null) {
                            mCourseBottomLay.setVisibility(View.GONE);
                        }
                        catalogueFragment.initData();
                        mStartPalyLay.setVisibility(View.VISIBLE);
                        if(recommendFragemnt != null) {
                            recommendFragemnt.removeFootView();
                        }
                        if(commentFragment != null) {
                            commentFragment.removeFootView();
                        }
                        initData();
                        break;
                    case 2://加入学习计划失败
                        Toast.makeText(RecordLiveActivity.this, "加入学习计划失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3://需购买该课程
                        Toast.makeText(RecordLiveActivity.this, "请支付课程费用", Toast.LENGTH_SHORT).show();
                        break;
                }
            } else if (apiPath == "index/Suit/wantClass") {
                // Keeps iscollect in step with the server, so the next tap on the favourite button
                // sends the opposite request.
                iscollect = 1;
                mCollectig.setImageResource(R.mipmap.success_collect_icon_full);
                Toast.makeText(RecordLiveActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else if (apiPath == "index/Suit/noWant") {
                iscollect = 0;
                mCollectig.setImageResource(R.mipmap.course_info_collect);
                Toast.makeText(RecordLiveActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String apiPath, Exception ex) {
            RecordLiveActivity.this.onException(apiPath, ex);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            RecordLiveActivity.this.onApiError(apiPath, error);
        }
    }

    /**
     * Applies the course record. It copies the fields the rest of the activity reads, then sets
     * visibility in order: off shelf, then expired, then by plan status, and for joined users by
     * live status.
     */
    private class CourseInfoDataListener implements ApiCompleteListener<RecordInfoBean> {

        @Override
        public void onComplete(String apiPath, RecordInfoBean result) {
            ImageLoader.getSingleton().displayCourseImage(result.src, RecordLiveActivity.this, mCourseThumb);
            // A second image request with a blur transformation targets the same cover view loaded
            // just above.
            GlideApp.with(RecordLiveActivity.this)
                    .load(result.src).dontAnimate().apply(RequestOptions.bitmapTransform(new BlurTransformation(RecordLiveActivity.this, 25, 8)))
                    .into(mCourseThumb);
            thumb = result.src;
            shareurl = result.share;
            sharesrc = result.src;
            shareSubtitle = result.subtitle;
            sharetitle = result.title;
            // Overwrites any vod id chosen earlier from the catalogue. A reload after joining
            // therefore resets the replay target to the course's own video.
            videoId = result.videoId;  //现场回播视频参数
            iscollect = result.isCollect;
            cate_id = result.bbs_cate_id;
            pro_id = result.bbs_pro_id;
            liveId = result.liveId; //现场直播id
            liveStatus = result.liveStatus;  //直播状态
            isfree = result.isfree;
            pricce = result.newprice;
            isexpiry = result.isexpiry;
            isJoin = result.isplan;
            isOut = result.isshelf;
            is_show_chat=result.is_show_chat;
            // For example, isShare 0 with isfree 0 gives "0". isShare 1 or isfree 1 gives "1".
            if (result.isShare == 0 && isfree == 0) {
                isRecordLog = "0";
            } else {
                isRecordLog = "1";
            }
            if (result.isshelf == 0) { //是否下架
                if (result.isexpiry == 0) { //是否过期
                    // Not joined: the tab buttons are hidden. When isShare is 0 and no bottom bar
                    // view is set, the start layout is hidden too. The free and paid branches do
                    // the same thing.
                    if (isJoin==0){
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentLiveBbsBtn.setVisibility(View.GONE);
                        mPublishLiveBbsBtn.setVisibility(View.GONE);
                        mLiveInfoDownBtn.setVisibility(View.GONE);
                        if (isfree == 1) {
                            if (mCourseBottomLay == null && result.isShare == 0) {
                                mStartPalyLay.setVisibility(View.GONE);
                            }
                        }else {
                            if (mCourseBottomLay == null && result.isShare == 0) {
                                mStartPalyLay.setVisibility(View.GONE);
                            }
                        }
                    }else if (isJoin==1){
                        mStartPalyLay.setVisibility(View.VISIBLE);
                        if (mCourseBottomLay != null) {
                            mCourseBottomLay.setVisibility(View.GONE);
                        }

                        // Repeats the per-page button table of the pager listener for the page
                        // recorded last. Without this, a response that arrives after the user has
                        // scrolled would leave the buttons for the joined state out of date.
                        switch (viewPagerPos){
                            case 0:
                                if (is_show_chat==1){
                                    mSeriesIg.setVisibility(View.GONE);
                                }else {
                                    mSeriesIg.setVisibility(View.GONE);
                                }
                                mCommentLiveBbsBtn.setVisibility(View.GONE);
                                mPublishLiveBbsBtn.setVisibility(View.GONE);
                                mLiveInfoDownBtn.setVisibility(View.GONE);
                                break;
                            case 1:
                                mSeriesIg.setVisibility(View.GONE);
                                mCommentLiveBbsBtn.setVisibility(View.GONE);
                                mLiveInfoDownBtn.setVisibility(View.VISIBLE);
                                mPublishLiveBbsBtn.setVisibility(View.GONE);
                                break;
                            case 2:
                                mSeriesIg.setVisibility(View.GONE);
                                mCommentLiveBbsBtn.setVisibility(View.VISIBLE);
                                mLiveInfoDownBtn.setVisibility(View.GONE);
                                mPublishLiveBbsBtn.setVisibility(View.GONE);
                                break;
                            case 3:
                                mSeriesIg.setVisibility(View.GONE);
                                mCommentLiveBbsBtn.setVisibility(View.GONE);
                                mLiveInfoDownBtn.setVisibility(View.GONE);
                                mPublishLiveBbsBtn.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Removes the footers from all four fragments once the user has joined.
                        recommendFragemnt.removeFootView();
                        commentFragment.removeFootView();
                        catalogueFragment.removeFootView();
                        liveQuestionFragment.removeFootView();
                        // Live status picks the start button text and the title. Status 3 also
                        // shows the start time, converted from seconds by getStrTime. Other
                        // statuses leave the texts as they were.
                        if (liveStatus == 1) {
                            mStartTv.setText("立即回放");
                            mDataTv.setVisibility(View.GONE);
                            mTitleTv.setText(result.liveName);

                            // An intent type of 2 plays the replay as soon as a joined user's
                            // details arrive.
                            if (type == 2) {
                                mCourseThumbLay.setVisibility(View.GONE);
                                viewLayout.setVisibility(View.VISIBLE);
                                play(videoId, 0, true, false, false);
                            }
                        } else if (liveStatus == 2) {
                            mStartTv.setText("观看直播");
                            mTitleTv.setText("正在直播：" + result.liveName);
                            mDataTv.setVisibility(View.GONE);
                        } else if (liveStatus == 3) {
                            mTitleTv.setText(result.liveName);
                            mDataTv.setText("直播开始时间：" + getStrTime(result.startTime + ""));
                            mStartTv.setText("直播未开始");
                        } else if (liveStatus == 5) {
                            mStartTv.setText("直播结束");
                            mDataTv.setVisibility(View.GONE);
                            mTitleTv.setText(result.liveName);
                        }
                    } else if (isJoin==4) {
                        mStartPalyLay.setVisibility(View.GONE);
                    }

                } else {
                    // Expired course: playback and sharing controls are hidden and the expiry
                    // layout is inflated.
                    mStartPalyLay.setVisibility(View.GONE);
                    mShareIg.setVisibility(View.GONE);
                    ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_course_expiry);
                    // The null check skips inflating when the stub is no longer found, as after an
                    // earlier inflate on a repeat response.
                    if (viewStub != null) {
                        viewStub.inflate();
                    }
                    mStartPalyLay.setVisibility(View.GONE);
                }
            } else {
                // Off-shelf course: the off-shelf marker shows, playback and sharing are hidden,
                // and the off-shelf layout is inflated.
                mStartPalyLay.setVisibility(View.GONE);
                mOutIg.setVisibility(View.VISIBLE);
                mShareIg.setVisibility(View.GONE);
                ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_course_out);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                mStartPalyLay.setVisibility(View.GONE);
            }

        }

        @Override
        public void onException(String apiPath, Exception ex) {
            RecordLiveActivity.this.onException(apiPath, ex);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            RecordLiveActivity.this.onApiError(apiPath, error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the ones used when the screens were started. 1 is the order screen,
        // which reloads the details; 17 is the comment screen; 4 is the question post. resultCode
        // is not checked, so cancelling also triggers the refresh.
        if (requestCode == 1) {
            initData();
        }else if (requestCode == 17) {
            commentFragment.onRefresh();
        }else if (requestCode == 4) {
            if(liveQuestionFragment != null) {
                liveQuestionFragment.onRefresh();
            }
        }
    }

    /**
     * Shown when playback on mobile data was stopped. Its only button dismisses the dialog.
     */
    public void showNetPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); // 创建Dialog提示窗
        builder.setTitle("网络提醒");
        builder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        builder.setPositiveButton("确定",
                new DismissListener());
        builder.show(); // 显示Dialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PushMessageEvent message) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(message.getCustom());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        // This local type shadows the activity's intent type field. It holds the push message
        // type, which is -1 when missing.
        int type = jsonObject.optInt("type", -1);
        int live_id = jsonObject.optInt("live_id", -1);
        switch (type) {
            case 701:  //直播开始
                // Only pushes for this course apply. A missing live_id becomes -1 and so matches
                // no real id. Type 701 switches the page to the live state (status 2) and points
                // liveId at the pushed class, so the start button opens that live session.
                if (id.equals(live_id + "")) {
                    String live_class_title = jsonObject.optString("live_class_title", "");
                    liveId = jsonObject.optInt("live_class_id", -1);
                    liveStatus = 2;
                    mStartTv.setText("观看直播");
                    mTitleTv.setText("正在直播：" + live_class_title);
                    mDataTv.setVisibility(View.GONE);
                    if (catalogueFragment != null) {
                        // Keeps the catalogue tab's entry status in line with the header.
                        catalogueFragment.refreshLiveStatus(liveId, liveStatus);
                    }
                }
                break;
            case 702:  //直播结束
                if (id.equals(live_id + "")) {
                    String live_class_title = jsonObject.optString("live_class_title", "");
                    liveId = jsonObject.optInt("live_class_id", -1);
                    // Type 702 sets status 5. The start button then does nothing, and the title
                    // loses its live prefix.
                    liveStatus = 5;
                    mStartTv.setText("直播结束");
                    mDataTv.setVisibility(View.GONE);
                    mTitleTv.setText(live_class_title);
                    if (catalogueFragment != null) {
                        catalogueFragment.refreshLiveStatus(liveId, liveStatus);
                    }
                }
                break;
        }
    }

    /**
     * Page last reported by the pager's scroll listener. The detail response reads it to choose
     * which tab buttons to show.
     */
    private int viewPagerPos;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the error overlay with the given text. Its retry button hides it and replays videoId.
     */
    public void showErrorView(String errorContent) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(errorContent);
    }

    /**
     * Shared listener for dialog buttons that only dismisses the dialog.
     */
    class DismissListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


    /**
     * Builds the tab titles and the pill-shaped indicator from mDataList, so the tab count follows
     * titles.
     */
    private class TitleNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            // Title text in the theme color, clipped to white where the indicator covers it.
            clipPagerTitleView.setText(mDataList.get(index));
            clipPagerTitleView.setTextColor(GetResourcesUitils.getColor(RecordLiveActivity.this, R.color.tv_color_19));
            clipPagerTitleView.setClipColor(Color.WHITE);
            class TitleClickListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {
                    // index is final and captured, so each title switches the pager to its own
                    // page.
                    viewPager.setCurrentItem(index);
                }
            }
            clipPagerTitleView.setOnClickListener(new TitleClickListener());

            return clipPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            float navigatorHeight = context.getResources().getDimension(R.dimen.dp_25);
            float borderWidth = UIUtil.dip2px(context, 1);
            // The indicator fills the tab bar minus a border on top and bottom. For example, a 75
            // px bar with a 3 px border gives a 69 px line offset by 3 px.
            float lineHeight = navigatorHeight - 2 * borderWidth;
            indicator.setLineHeight(lineHeight);
            indicator.setRoundRadius(context.getResources().getDimension(R.dimen.dp_3));
            indicator.setYOffset(borderWidth);
            indicator.setColors(GetResourcesUitils.getColor(RecordLiveActivity.this, R.color.theme_blue));
            return indicator;
        }
    }

    /**
     * Bound by ButterKnife.bind in onCreate. They must exist before the pager listener or the
     * detail response changes their visibility.
     */
    @BindView(R.id.comment_live_bbs_btn)
    ImageView mCommentLiveBbsBtn;
    @BindView(R.id.publish_live_bbs_btn)
    ImageView mPublishLiveBbsBtn;
    @BindView(R.id.live_info_down_btn)
    ImageView mLiveInfoDownBtn;


}
