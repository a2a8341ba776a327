/*
 * A full-screen popup window that plays a list of course videos in a Polyv video view, with a
 * horizontal list of entries beneath it and gesture controls for brightness, volume and seeking.
 * The constructor inflates the layout, wires the player views (findIdAndNew), sets up player
 * options and listeners (initVideo), and then builds the list adapter. The order matters because
 * initVideo uses the views found by findIdAndNew. show() dims the host window, records the current
 * index, highlights it in the adapter and calls play. play then decides from the account's watch
 * flag, the network type and the autoplay argument whether the video loads at once, waits for a
 * tap on the preview view, or does not load. The shared field index ties the list, the player and
 * the full-screen button together.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.ListengPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.bean.course.CourseListengBean;
import cn.com.garrivo.success.ui.Lesson.CourseListengFullActivity;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseDetailsListengAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClick;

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
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The popup keeps its player alive between dismissals. dismiss() and popPause() only pause it, so
 * ContinuePlay() can start a video again later without building a new window.
 */
public class CourseDetailsListengPopWindows extends PopupWindow{
    /**
     * This is held as an Activity, not a plain Context, because the class changes its window
     * attributes and calls startActivityForResult on it.
     */
    private Activity context;
    private View mMenuView;
    /**
     * Entries are read by index. Taps in the adapter map to position + 1 in this list, while
     * show() and ContinuePlay() use the index they are given as it is.
     */
    private List<CourseListengBean> lists;
    private CourseDetailsListengAdapter courseDetailCateAdapter;
    /**
     * Called just before the full-screen activity is launched, so the owner can react first.
     */
    private onFullListener onFullListener;
    /**
     * Passed to the player as the third view-log parameter each time play() runs.
     */
    private String id;
    @BindView(R.id.pop_course_details_listeng_lay)
    RelativeLayout mPopCourseDetailsListengLay;
    @BindView(R.id.pop_course_listeng_recyclerview)
    RecyclerView mPopCourseListengRecyclerview;
    @BindView(R.id.pop_course_details_listeng_title)
    TextView popCourseDetailsListengTitle;
    /**
     * Position in lists of the video the full-screen button hands on. It is set by show() and by
     * item taps, but not by ContinuePlay().
     */
    private int index;
    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private ListengPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private TextView videoErrorRetry;
    private TextView videoErrorContent;
    LinearLayout videoErrorLayout;
    private ProgressBar loadingProgress = null;
    /**
     * Seek target in milliseconds built up across swipe callbacks. A value of 0 means no swipe is
     * in progress, so the next swipe starts from the current playback position. A value of -1
     * marks a backward swipe that has hit the start.
     */
    private int fastForwardPos = 0;
    private AccountManager mAccountManager;
    private boolean isPlay = false;

    /**
     * Implemented by the caller and fired from the media controller's full-screen button.
     */
    public interface onFullListener{
        void onFullClick();
    }
    public interface onDismissListener{
        void onDismissClick();
    }
    @SuppressLint("ResourceType")
    public CourseDetailsListengPopWindows(Activity context, List<CourseListengBean> lists, onFullListener onFullListener, int marker
            , String id) {
        super(context);
        this.context = context;
        this.id = id;
        this.onFullListener = onFullListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_course_details_listeng, null);
        // Binding must come before any use of the @BindView fields, which include the title and
        // the recycler view set up below.
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
        this.lists = lists;
        mAccountManager = AccountManager.getInstance(context);
        findIdAndNew();
        initVideo();
        if (marker==1){
            popCourseDetailsListengTitle.setText("免费试听");
        }else if (marker==2){
            popCourseDetailsListengTitle.setText("视频解析");
        }
        courseDetailCateAdapter = new CourseDetailsListengAdapter(context,lists);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mPopCourseListengRecyclerview.setLayoutManager(manager);
        mPopCourseListengRecyclerview.setAdapter(courseDetailCateAdapter);
        // Adapter positions are offset by one from lists. Tapping position 0 highlights and plays
        // lists.get(1) and stores 1 in index.
        courseDetailCateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                courseDetailCateAdapter.setPlayIndex(position+1);
                play(lists.get(position+1).getVid(),0,true,false);
                index = position+1;
            }
        });
        context.getResources().getDisplayMetrics();
        // The popup fills the screen with a transparent background. Because it is focusable, it
        // takes key focus, so the back key reaches it instead of the activity.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
    }

    /**
     * Looks up every player view in the inflated layout. It fixes the video container at 210 dp,
     * converted to pixels for the device. The cast requires the container's parent to be a
     * LinearLayout, or a ClassCastException is thrown. The controller is given the container
     * before being attached to the video view, and the loading bar is registered as the buffering
     * indicator.
     */
    private void findIdAndNew() {
        videoErrorLayout = mMenuView.findViewById(R.id.video_error_layout);
        videoErrorContent = mMenuView.findViewById(R.id.video_error_content);
        videoErrorRetry = mMenuView.findViewById(R.id.video_error_retry);
        viewLayout = mMenuView.findViewById(R.id.view_layout);
        videoView = mMenuView.findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = mMenuView.findViewById(R.id.polyv_player_media_controller);
        firstStartView = mMenuView.findViewById(R.id.polyv_player_first_start_view);
        lightView = mMenuView.findViewById(R.id.polyv_player_light_view);
        volumeView = mMenuView.findViewById(R.id.polyv_player_volume_view);
        progressView = mMenuView.findViewById(R.id.polyv_player_progress_view);
        loadingProgress = mMenuView.findViewById(R.id.loading_progress);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(context,210);
        viewLayout.setLayoutParams(layoutParams);
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * Turns player features on or off and registers every listener. It depends on the fields that
     * findIdAndNew filled in.
     */
    private void initVideo() {
//        禁用广告功能
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
//        禁用习题功能；
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);
//        开启预加载
        videoView.setOpenPreload(true,2);
        //自动连续播放下一个视频
        videoView.setAutoContinue(true);
        //开启手势控制
        videoView.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent)videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });

        ((PolyvVideoViewListenerEvent)videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });
//        设置播放加载超时监听器
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int what, int extra) {
                Toast.makeText(context, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG)
                        .show();
            }
        });
//        设置视频状态监听器
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status codes below 60 are shown to the user with their number, while the rest
                // are only logged under the "courseinfo" tag. For example, 51 shows a toast, and
                // 60 is logged.
                if (status < 60) {
                    Toast.makeText(context, "状态错误 " + status,
                            Toast.LENGTH_SHORT).show();
                } else {
                    final String state = String.format("状态正常 %d", status);
                    Log.d("courseinfo",state);
                }
            }
        });

//        设置视频播放错误监听器
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
                    @Override
                    public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playError) {
                        return true;
                    }
                });
        ((PolyvVideoViewListenerEvent)videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
                    @Override
                    public void onCompletion() {
                    }
                });
        // Each callback raises brightness by 5, capped at 100 (98 becomes 100). The light view
        // then shows the new value. Nothing changes while the controller is locked.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (mediaController.isLock()) {
                    return;
                }
                int brightness = videoView.getBrightness(context) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(context, brightness);

                lightView.setViewLightValue(brightness, isOrientationPortrait);
            }
        });

        // The same as above in reverse: brightness falls by 5 and is clamped at 0, so 3 becomes 0.
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (mediaController.isLock()) {
                    return;
                }
                int brightness = videoView.getBrightness(context) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(context, brightness);

                lightView.setViewLightValue(brightness, isOrientationPortrait);
            }
        });

        // Volume steps up by 10 per callback and is capped at 100. For example, 95 becomes 100,
        // and the volume view shows it.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if(mediaController.isLock()) {
                    return;
                }
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }

                videoView.setVolume(volume);

                volumeView.setViewVolumeValue(volume, isOrientationPortrait);
            }
        });

        // Volume steps down by 10 and is clamped at 0, so 4 becomes 0.
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (mediaController.isLock()) {
                    return;
                }
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);

                volumeView.setViewVolumeValue(volume, isOrientationPortrait);
            }
        });

        // Callbacks with the orientation flag false move the pending target back 10 s each. The
        // first one starts from the current position. A callback with the flag true seeks to the
        // target and clears it. For example, at 25,000 ms, three false callbacks give 15,000, then
        // 5,000, then -5,000, which becomes -1. A true callback then clamps -1 to 0 and seeks to
        // the start.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (mediaController.isLock()) {
                    return;
                }

                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isOrientationPortrait) {
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    videoView.seekTo(fastForwardPos);
                    // After a seek on a finished video, playback is started again so the seek
                    // takes effect.
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    fastForwardPos -= 10000;
                    // The value -1 is used instead of 0 because 0 would be read as "no swipe in
                    // progress", and the next callback would reload the current position.
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isOrientationPortrait, false);
            }
        });

        // Mirrors the left swipe: each false callback adds 10 s, clamped to the duration. With a
        // 60,000 ms video at 55,000 ms, one step gives 60,000. A true callback seeks there and
        // resets the target to 0.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (mediaController.isLock()) {
                    return;
                }

                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isOrientationPortrait) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    videoView.seekTo(fastForwardPos);
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    fastForwardPos += 10000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isOrientationPortrait, true);
            }
        });

        // A single tap toggles the controller, but only while the player is in a playback state.
        // Before the video is prepared, taps do nothing.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean changeOrientationStatus, boolean isOrientationPortrait) {
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });

        mediaController.setOnItemVideoNextClickListener(new ListengPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {

            }
        });

        // Retry only hides the error layout. It does not reload the video.
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                videoErrorLayout.setVisibility(View.GONE);
            }
        });
        mediaController.setOnItemVideoListClickListener(new ListengPlayerMediaController.onVideoListListener() {
            @Override
            public void onVideoListClick() {

            }
        });
        mediaController.setOnItemVideoPauseClickListener(new ListengPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean isRunning) {
            }
        });
        mediaController.setOnItemVideoFullClickListener(new ListengPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                // The listener is notified first. Then the full-screen activity gets the current
                // vid and index, and request code 300 routes its result back to the hosting
                // activity.
                onFullListener.onFullClick();
                context.startActivityForResult(new Intent(context,CourseListengFullActivity.class)
                        .putExtra("vid",lists.get(index).getVid()).putExtra("index",index),300);
            }
        });
        mediaController.setOnItemVideoBackClickListener(new ListengPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {

            }
        });
        mediaController.setOnItemVideoShareClickListener(new ListengPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {

            }
        });
        mediaController.setOnFullStatusClickListener(new ListengPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int fullStatus) {
            }
        });

    }

    /**
     * Loads a video into the shared player. An empty vid returns before anything is released, so
     * the current video keeps playing. Otherwise the old video is released, and the controller,
     * loading bar and preview are hidden. The view-log parameters are then set from id and two
     * fixed values, and one of three loading paths follows.
     */
    public void play(String vid, int bitrate, boolean autoplay, boolean isMustFromLocal) {

        if (TextUtils.isEmpty(vid)) {
            return;
        }
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        videoView.setViewLogParam3(id);
        videoView.setViewLogParam4("1");
        videoView.setViewLogParam5("0");
        // When the account's watch flag is 1, the autoplay argument is ignored. The video loads on
        // Wi-Fi or on any network state other than mobile, and on mobile data nothing is loaded.
        if(AccountManager.getInstance(context).getiswatch()==1){
            if(NetUtil.getNetWorkState(context) == NetUtil.NETWORK_WIFI) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().id);
            } else if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_MOBILE) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().id);
            }
        }else if (autoplay) {
            videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().id);
        } else {
            // Without autoplay, the preview view is shown for this vid, and loading waits until
            // its start button is pressed. The callback captures the arguments passed to this
            // call.
            firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().id);
                }
            });
            firstStartView.show(vid);
        }

    }

    /**
     * Does nothing for a null or empty list. Otherwise it shows the window first, which dims the
     * host, and then stores index, highlights it and plays it with autoplay on. Here index is a
     * position in lists, not the adapter position an item tap gives.
     */
    public void show(View parent, int Gravity, int x, int y, int index) {
        if (lists!=null && lists.size()>0) {
            this.showAtLocation(parent, Gravity, x, y);
            this.index = index;
            courseDetailCateAdapter.setPlayIndex(index);
            play(lists.get(this.index).getVid(), 0, true, false);
        }
    }
    /**
     * Dims the host activity window to 20% alpha before the popup appears. dismiss() sets it back
     * to full opacity.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = 0.2f;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(layoutParams);
        super.showAtLocation(parent, gravity, x, y);
    }
    /**
     * Restores the host window and pauses the video rather than releasing it, so the same player
     * can be reused the next time the popup is shown.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(layoutParams);
        if (videoView!=null) {
            videoView.pause();
            isPlay = true;
        }
        super.dismiss();
    }

    /**
     * Re-applies the window size and background, then plays lists.get(index) with autoplay on. The
     * watch-flag and network rules in play() still apply. Neither this.index nor the adapter
     * highlight is updated.
     */
    public void ContinuePlay(int index){
        context.getResources().getDisplayMetrics();
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        play(lists.get(index).getVid(),0,true,false);
    }

    /**
     * The back button in the popup layout closes it through dismiss(), so the host window is
     * restored and the video paused.
     */
    @SingleClick
    @OnClick(R.id.pop_course_details_listeng_back)
    public void onViewClicked() {
        dismiss();
    }
    /**
     * Pauses playback without closing the popup or restoring the host window's alpha.
     */
    public void popPause(){
        if (videoView!=null){
            videoView.pause();
            isPlay = true;
        }
    }
}
