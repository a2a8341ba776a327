/*
 * Plays a single video full screen and then reports back to the screen that launched it. onCreate
 * reads vid and index from the Intent, finds the views, registers the player and gesture
 * listeners, and then calls play. Unless the controller is locked, gestures on the player change
 * brightness, volume or position. The field fastForwardPos is shared across swipe callbacks and
 * builds up a seek target. Playback completion, the controller's back button and the back key each
 * set RESULT_OK with the same vid and index and then finish. Playback errors show an overlay whose
 * retry button calls play again.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.ListengFullPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.uitils.NetUtil;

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

public class CourseListengFullActivity extends AppCompatActivity {

    LinearLayout videoErrorLayout;
    private TextView videoErrorContent, videoErrorRetry;

    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private ListengFullPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * Pending seek target in milliseconds during a swipe. 0 means no swipe is in progress, and -1
     * marks a backward swipe that has gone past the start.
     */
    private int fastForwardPos = 0;
    /**
     * Checked in onResume to decide whether the player itself is resumed.
     */
    private boolean isPlay = false;
    /**
     * Taken from the launching Intent and returned unchanged, together with index, in every
     * result.
     */
    String vid;
    private int index;
    private PopupWindow listpopupWindow;
    private View listpopupWindowView;
    /**
     * Supplies the account chatId that is passed as the student id on every video load.
     */
    private AccountManager mAccountManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_listeng_full);
        mAccountManager = AccountManager.getInstance(this);
        // Below Jelly Bean only the fullscreen window flag is set. Newer versions also use
        // immersive sticky flags, so system bars that are revealed by a swipe hide themselves
        // again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            // 全屏设置
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

         // index defaults to 0 when the extra is missing. A missing vid makes play return without
         // loading anything.
         vid = getIntent().getStringExtra("vid");
         index = getIntent().getIntExtra("index", 0);
        // Order matters here: initVideo uses the views found by findIdAndNew, and play runs only
        // after the listeners are registered, so its callbacks are in place.
        findIdAndNew(); // 查找控件对象和创建对象
        initVideo(); // 初始化PolyvVideoView对象
        play(vid, 0, true, false); // 播放视频
    }

    /**
     * 查找控件对象和创建对象
     */
    private void findIdAndNew() {

        videoErrorLayout = findViewById(R.id.video_error_layout);
        videoErrorContent = findViewById(R.id.video_error_content);
        videoErrorRetry = findViewById(R.id.video_error_retry);


        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = (ListengFullPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

        // The controller is configured with the layout before it is attached to the video view.
        mediaController.initConfig(viewLayout); // 配置控制器数据
        videoView.setMediaController(mediaController); // 设置控制器
        // The player shows and hides this bar itself while buffering.
        videoView.setPlayerBufferingIndicator(loadingProgress); // 设置视频加载的圆形进度条
    }

    /**
     * 初始化{@link #videoView}对象相关属性和监听器，接口
     */
    private void initVideo() {
        videoView.setOpenAd(false); // 关闭脚本广告
        videoView.setOpenTeaser(true); // 开启试看功能
        videoView.setOpenQuestion(false); // 关闭视频答题
        videoView.setOpenSRT(true); // 开启外挂字幕
        videoView.setOpenPreload(true, 2); // 开启预加载功能
        videoView.setAutoContinue(true); // 开启自动continue功能
        videoView.setNeedGestureDetector(true); // 设置手势控制区域
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Once the video is prepared, the controller refreshes its views for the loaded
                // video.
                mediaController.preparedView();
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {

            }
        });
        // 视频信息回调
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // Reports every info event as handled.
                return true;
            }
        });
        // 视频加载超时
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int what, int extra) {
                // Shown again on each buffering timeout; playback is not stopped here.
                Toast.makeText(CourseListengFullActivity.this, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        // LOG信息频次回调
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Statuses below 60 raise a toast that shows the code; all other statuses are only
                // logged.
                if (status < 60) {
                    Toast.makeText(CourseListengFullActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int reason) {
                // Builds the text from the reason code and appends the numeric code. The overlay
                // stays visible until retry is pressed.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(reason) + "(error code " + reason + ")";
                showErrorView(message); // 显示错误界面
                return true;
            }
        });

        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                //播放完成
                Intent intent = new Intent();

                intent.putExtra("vid", vid);
                intent.putExtra("index", index);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {

            @Override
            public void callback(boolean isStart, boolean isEnd) {
                // While the controller is locked, the brightness, volume and swipe gestures all do
                // nothing; only a tap still toggles the controller.
                if (!mediaController.isLock()) {
                    // Steps brightness up by 5 on each callback and caps it at 100; for example,
                    // 98 becomes 103 and is clamped to 100. isEnd tells the overlay when the
                    // gesture has finished.
                    int brightness = videoView.getBrightness(CourseListengFullActivity.this) + 5;
                    if (brightness > 100) {
                        brightness = 100;
                    }
                    videoView.setBrightness(CourseListengFullActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }

        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // Steps brightness down by 5 and floors it at 0; for example, 3 becomes -2 and
                    // is clamped to 0.
                    int brightness = videoView.getBrightness(CourseListengFullActivity.this) - 5;
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    videoView.setBrightness(CourseListengFullActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // Steps volume up by 10 and caps it at 100; for example, 95 becomes 105 and is
                    // clamped to 100.
                    int volume = videoView.getVolume() + 10;
                    if (volume > 100) {
                        volume = 100;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // Steps volume down by 10 and floors it at 0.
                    int volume = videoView.getVolume() - 10;
                    if (volume < 0) {
                        volume = 0;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // The first callback of a swipe captures the current position. Later callbacks
                    // see a nonzero value and keep building on it.
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    // On the last callback the player seeks to the target and restarts if playback
                    // had completed. The target is then reset to 0 so the next swipe starts fresh.
                    if (isEnd) {
                        if (fastForwardPos < 0)
                            fastForwardPos = 0;
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else { // 每次快退10秒
                        // Starting at 25000, each step gives 15000, then 5000, then -5000, which
                        // becomes -1. Because -1 is nonzero, the position is not read again, and
                        // at the end it is clamped to 0 so the player seeks to the start.
                        fastForwardPos = fastForwardPos - 10000;
                        if (fastForwardPos <= 0)
                            fastForwardPos = -1;
                    }
                    // Shows the pending target rather than the real position; the last argument
                    // marks the direction, false for back and true for forward.
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, false);

                }
            }

        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (isEnd) {
                        // Caps the target at the duration. For example, with a duration of 60000
                        // and a position of 55000, one step gives 65000, which is clamped to
                        // 60000.
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else { // 每次快进10秒
                        fastForwardPos = fastForwardPos + 10000;
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, true);

                }
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                // A tap toggles the controller only while the player is in a playback state.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        // 出错后重试播放
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overlay and reloads the same vid from bitrate 0 with autoplay on and
                // no forced local source.
                videoErrorLayout.setVisibility(View.GONE);
                play(vid, 0, true, false); // 播放视频
            }

        });

        // The controller's back button returns the same result as playback completion.
        mediaController.setOnItemVideoBackClickListener(new ListengFullPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                Intent intent = new Intent();
                intent.putExtra("vid", vid);
                intent.putExtra("index", index);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }


    /**
     * Loads vid into the player; a null or empty vid returns with nothing changed. It first
     * releases any current playback and hides the controller, the spinner and the preview. When
     * the account's getiswatch() value equals 1, the video loads on Wi-Fi or when the network
     * state is neither Wi-Fi nor mobile; on a mobile network nothing loads. Otherwise, with
     * autoPlay set the video loads at once, and without it the preview is shown and loading waits
     * for its start click.
     */
    public void play(String vid, int bitrate, boolean autoPlay, boolean isMustFromLocal) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        if (AccountManager.getInstance(CourseListengFullActivity.this).getiswatch()==1){
            if (NetUtil.getNetWorkState(CourseListengFullActivity.this) ==  NetUtil.NETWORK_WIFI){
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else{
                if (NetUtil.getNetWorkState(CourseListengFullActivity.this) != NetUtil.NETWORK_MOBILE) {
                    videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,  mAccountManager.getAccount().chatId);
                }
            }
        }
        else
        {
            if (autoPlay) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,  mAccountManager.getAccount().chatId);
            } else {
                // The callback captures this call's arguments, so a later start click loads with
                // the same vid, bitrate and source choice.
                firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                    @Override
                    public void onClickStart() {
                        videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,  mAccountManager.getAccount().chatId);
                    }
                });
                firstStartView.show(vid);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes only when isPlay is set; the controller always resumes.
        if (isPlay) {
            videoView.onActivityResume();
        }
        mediaController.resume();
    }

    /**
     * 在ondestroy的时候去销毁视频播放，以及相应的配置
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the player and hides the preview, then disables the controller so it stops
        // responding.
        videoView.destroy();
        firstStartView.hide();
        mediaController.disable();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity with the same result as the other two exits and returns
        // false instead of passing the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();

            intent.putExtra("vid", vid);
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
            finish();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示播放视频出错信息
     *
     * @param errorMsg 视频异常信息
     */

    public void showErrorView(String errorMsg) {

        // Shows the error overlay with the message; the retry button hides it again.
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(errorMsg);
    }

}
