/*
 * Plays a list of course videos in a full-screen Polyv player, starting at the list index passed
 * in the launching intent and moving forward through the list. onCreate reads the list, position,
 * type and course id from the intent's "data" bundle, binds the views, registers the player and
 * gesture callbacks, then calls play for the current entry. play, the completion and next
 * callbacks, the list popup and the retry listener all share mListPosition and the items of lists.
 * setPlaying rewrites each item's isPlay flag so the popup can highlight the current title. Swipe
 * gestures keep a pending seek target in fastForwardPos between callbacks.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.LocalPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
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

import java.util.List;

public class LocalPlayActivity extends AppCompatActivity {
    private RelativeLayout viewLayout = null;
    /**
     * Package-visible so RetryClickListener can hide it again when retry is clicked.
     */
    LinearLayout videoErrorLayout;
    private PolyvVideoView videoView = null;
    private LocalPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null; // 滑动屏幕亮度视图
    private PolyvPlayerVolumeView volumeView = null; // 滑动屏幕声音视图
    private PolyvPlayerProgressView progressView = null; // 滑动屏幕快进快退进度视图
    private ProgressBar loadingProgress = null;
    /**
     * Seek target in milliseconds built up across swipe callbacks. 0 means no swipe is pending, so
     * the next swipe starts from the current position. -1 marks a rewind that stepped past the
     * start.
     */
    private int fastForwardPos = 0;
    /**
     * onResume calls onActivityResume on the player only while this is true.
     */
    private boolean isPlay = false;
    /**
     * Playlist from the intent. Entries are read by index, their isPlay flags are rewritten by
     * setPlaying, and RetryClickListener reads the list directly.
     */
    List<VideoList> lists;
    /**
     * Index into lists of the entry being played. Completion and the next button advance it, the
     * popup sets it, and RetryClickListener reads it.
     */
    int mListPosition = 0;
    private PopupWindow listpopupWindow;
    private View listpopupWindowView;
    /**
     * Passed to the player as view-log parameter 4 in play, while id below goes in as parameter 3.
     */
    private String type;
    private String id;
    private AccountManager mAccountManager;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        setContentView(R.layout.activity_local_play);
        // Before Jelly Bean only the window fullscreen flag is set. Later versions also hide the
        // system bars with sticky immersive flags, so the bars hide again after being revealed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // The launcher must supply a "data" bundle holding a serializable VideoList list under
        // "list" and an index into it under "ListPosition". The index defaults to -1 when absent.
        Bundle bundle = getIntent().getBundleExtra("data");
        mListPosition = bundle.getInt("ListPosition", -1);
        lists = (List<VideoList>) bundle.getSerializable("list");
        type = bundle.getString("type");
        id = bundle.getString("courseid");
        mAccountManager = AccountManager.getInstance(this);
        // Views must be bound before initVideo registers listeners on them, and both must run
        // before play uses videoView, mediaController and the overlay views.
        findIdAndNew();
        initVideo();
        // A download ratio of 0 is passed to play as 1, and any other ratio is passed unchanged;
        // e.g. ratio 0 plays at 1, ratio 3 plays at 3.
        if (lists.get(mListPosition).getDown_ratio() == 0) {
            play(lists.get(mListPosition).getUrl(), 1);
        } else {
            play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getDown_ratio());
        }
    }

    private void findIdAndNew() {
        videoErrorLayout = findViewById(R.id.video_error_layout);
        videoErrorContent = findViewById(R.id.video_error_content);
        videoErrorRetry = findViewById(R.id.video_error_retry);
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        // 初始化自定义 MediaController
        mediaController = (LocalPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        // The controller receives its parent layout before it is attached to the player. The
        // loading bar is registered as the buffering indicator so the player can show it while
        // buffering.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        // 缓冲界面展示
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    private void initVideo() {
        videoView.setOpenAd(false); // 设置是否打开广告
        videoView.setOpenTeaser(true); // 设置是否打开头部广告
        videoView.setOpenQuestion(false); // 设置是否打开片尾问答
        videoView.setOpenSRT(true); // 设置是否打开字幕
        videoView.setOpenPreload(true, 2); // 设置是否打开预加载，以及预加载时下载视频的清晰度
        videoView.setAutoContinue(true); // 设置是否开启自动续播功能
        videoView.setNeedGestureDetector(true); // 是否需要手势控制

        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() { // 视频准备完成事件
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
            }
        });
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() { // 视频信息事件
            @Override
            public boolean onInfo(int what, int extra) {
                // Info events are ignored, and true is returned for every one.
                return true;
            }
        });
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() { // 视频加载速度过慢事件
            @Override
            public void onBufferTimeout(int timeout, int bufferLength) {
                Toast.makeText(LocalPlayActivity.this, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() { // 视频状态异常事件
            @Override
            public void onStatus(int status) {
                // Codes below 60 are shown to the user as a status error, while 60 and above are
                // only logged under the courseinfo tag.
                if (status < 60) {
                    Toast.makeText(LocalPlayActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() { // 视频播放错误事件
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) { // 显示错误, 并提示错误信息
                // For what = 5 the text is the utility's message followed by "(error code 5)". It
                // is shown in the error layout and true is returned.
                String errorMessage = PolyvErrorMessageUtils.getPlayErrorMessage(what) + "(error code " + what + ")";
                showErrorView(errorMessage);
                return true;
            }
        });

        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {

                // Advances only when a later entry exists, so finishing the last video leaves
                // playback at its end; e.g. with 3 entries, completion at index 2 does nothing.
                if (mListPosition < lists.size() - 1) {
                    mListPosition++;
                    if (lists.get(mListPosition).getDown_ratio() == 0) {
                        play(lists.get(mListPosition).getUrl(), 1);
                    } else {
                        play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getDown_ratio());
                    }
                }
            }
        });

        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() { // 左侧上滑事件, 增加亮度
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                // Brightness gestures are ignored while the controller is locked. Each callback
                // steps brightness by 5 on a 0 to 100 scale, so 98 becomes 103, which is clamped
                // to 100.
                if (!mediaController.isLock()) {
                    int brightness = videoView.getBrightness(LocalPlayActivity.this) + 5;
                    // 亮度调节最大值为100，最小为0
                    if (brightness > 100) {
                        brightness = 100;
                    }
                    videoView.setBrightness(LocalPlayActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isFullScreen);
                }
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() { // 左侧下滑事件, 降低亮度
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                if (!mediaController.isLock()) {
                    // Mirror of the upward case: 3 becomes -2, which is clamped to 0.
                    int brightness = videoView.getBrightness(LocalPlayActivity.this) - 5;
                    // 亮度调节最大值为100，最小为0
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    videoView.setBrightness(LocalPlayActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isFullScreen);
                }
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() { // 右侧上滑事件, 增加声音
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                if (!mediaController.isLock()) {
                    // Volume moves in steps of 10 and is capped at 100; e.g. 95 becomes 105,
                    // stored as 100.
                    int volume = videoView.getVolume() + 10;
                    if (volume > 100) {
                        volume = 100;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isFullScreen);
                }
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() { // 右侧下滑事件, 降低声音
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                if (!mediaController.isLock()) {
                    // e.g. 5 becomes -5, which is clamped to 0, and the volume view shows the
                    // clamped value.
                    int volume = videoView.getVolume() - 10;
                    if (volume < 0) {
                        volume = 0;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isFullScreen);
                }
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() { // 左滑事件, 快退
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                if (!mediaController.isLock()) {
                    // A 0 target means no swipe is pending, so the target starts from the current
                    // playback position.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }

                    // When isFullScreen is true, the pending target is committed: it is clamped,
                    // sought to, and playback restarts if the video had completed, then the target
                    // resets to 0. Otherwise the target only moves back 10 s.
                    if (isFullScreen) {
                        // A -1 left by an earlier step past the start becomes 0 here.
                        if (fastForwardPos < 0)
                            fastForwardPos = 0;

                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }

                        fastForwardPos = 0;
                    } else {
                        // e.g. from 25000 ms, three steps give 15000, 5000, then -5000, which is
                        // stored as -1. Storing -1 rather than 0 stops the next callback from
                        // reloading the current position at the check above.
                        fastForwardPos -= 10000; // 10秒
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    // The last argument is false here and true in the forward handler.
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFullScreen, false);
                }
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() { // 右滑事件, 快进
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }

                    if (isFullScreen) {
                        // The commit step caps the target at the duration before seeking, then
                        // restarts playback if the video had completed.
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();

                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }

                        fastForwardPos = 0;
                    } else {
                        // e.g. at 55000 of a 60000 ms video, one step gives 65000, stored as
                        // 60000.
                        fastForwardPos += 10000; // 10秒
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isFullScreen, true);
                }
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() { // 单击事件, 隐藏、显示控制栏
            @Override
            public void callback(boolean isShow, boolean isFullScreen) {
                // Taps are ignored until the player is in a playback state; after that, each tap
                // toggles the controller.
                if (!videoView.isInPlaybackState() || mediaController == null) {
                    return;
                }
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });
        // Retry clicks go to RetryClickListener, which hides the error layout and replays the
        // entry at mListPosition.
        videoErrorRetry.setOnClickListener(new RetryClickListener(LocalPlayActivity.this));
        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {
                // Uses the same rule as completion, so the next button does nothing on the last
                // entry.
                if (mListPosition < lists.size() - 1) {
                    mListPosition++;
                    if (lists.get(mListPosition).getDown_ratio() == 0) {
                        play(lists.get(mListPosition).getUrl(), 1);
                    } else {
                        play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getDown_ratio());
                    }
                }

            }
        });
        mediaController.setOnItemVideoBackClickListener(new LocalPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                // Back only finishes the activity, and onDestroy then destroys the player.
                finish();
            }
        });
        mediaController.setOnItemVideoListClickListener(new PolyvPlayerMediaController.onVideoListListener() {
            @Override
            public void onVideoListClick() {
                showVideoList();
            }
        });
    }

    /**
     * Returns at once for a null or empty url. Otherwise it marks matching entries as playing,
     * releases the current video and hides the controller, loading bar and preview. It then tags
     * the view log with the course id, the type and "1", and passes the url with ratio, true and
     * the account id to setVidWithStudentId.
     */
    public void play(String url, int ratio) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // setPlaying runs first so the popup highlights this url the next time it is built.
        setPlaying(url);
        // The current video is released and the overlays cleared before the next one is set, so
        // none of the previous state shows while it loads.
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        videoView.setViewLogParam3(id);
        videoView.setViewLogParam4(type);
        videoView.setViewLogParam5("1");
        videoView.setVidWithStudentId(url, ratio, true, mAccountManager.getAccount().id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay)
            videoView.onActivityResume();
        mediaController.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is destroyed after super.onDestroy, then the preview is hidden and the
        // controller disabled.
        videoView.destroy();

        firstStartView.hide();
        mediaController.disable();
    }


    /**
     * Builds a new popup on every call: a focusable panel 240 dp wide and full height, anchored to
     * the top right, listing every entry. The empty BitmapDrawable gives it a background, which
     * PopupWindow needs on older platforms before outside touches or back dismiss it.
     */
    private void showVideoList() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);
        listpopupWindowView = inflater.inflate(
                R.layout.switch_video_dialog, null);
        listpopupWindow = new PopupWindow(listpopupWindowView, DensityUtil.dip2px(
                this, 240), ViewGroup.LayoutParams.MATCH_PARENT, true);
        listpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        ListView listView = (ListView) listpopupWindowView.findViewById(R.id.switch_dialog_list);
        VideoListAdapter adapter = new VideoListAdapter(lists, LocalPlayActivity.this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry already playing does nothing and leaves the popup open. Any
                // other entry is played with its local ratio passed unchanged, and then the popup
                // closes.
                if (mListPosition != position) {
                    mListPosition = position;
                    play(lists.get(position).getUrl(), lists.get(position).getLocal_ratio());
                    listpopupWindow.dismiss();
                }
            }
        });
        listpopupWindow.setAnimationStyle(R.style.popupAnimation);
        this.getWindowManager().getDefaultDisplay().getWidth();
        listpopupWindow.showAtLocation(listView, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }
    /**
     * Sets isPlay to 1 on each entry whose url equals the given one and 0 on all others, so
     * entries sharing a url are all marked. url must be non-null, which play ensures before
     * calling.
     */
    public void setPlaying(String url) {
        for (int i = 0; i < lists.size(); i++) {
            if (url.equals(lists.get(i).getUrl())) {
                lists.get(i).setIsPlay(1);
            } else {
                lists.get(i).setIsPlay(0);
            }

        }
    }
    /**
     * Shows each entry's title, in green when its isPlay flag is 1 and in white otherwise. The
     * click handler indexes lists by position, so getItem and getItemId play no part in selection.
     */
    class VideoListAdapter extends BaseAdapter {
        private List<VideoList> lists;
        private Context context;

        public VideoListAdapter(List<VideoList> lists, Context context) {
            this.lists = lists;
            this.context = context;
        }
        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(context);
            // A row is inflated only when no recycled view is given, and the holder kept in its
            // tag saves a findViewById on each bind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.switch_video_dialog_item, null);
                holder = new ViewHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.video_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(lists.get(position).getVideotitle());
            // The color is set on every bind, so a recycled row never keeps the highlight of the
            // entry it showed before.
            if (lists.get(position).getIsPlay() == 1) {
                holder.tvName.setTextColor(Color.parseColor("#58cd96"));
            } else {
                holder.tvName.setTextColor(Color.WHITE);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tvName;
        }
    }
    /**
     * The layout stays visible until the retry listener hides it.
     */
    public void showErrorView(String content) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(content);
    }

}
