/*
 * Draws and drives a full-screen control overlay for a PolyvVideoView, with title, play/pause,
 * time labels, a 0–1000 seek bar, a lock button and a speed picker. The host constructs it with an
 * Activity context, passes the container to resize through initConfig and the player through
 * setMediaPlayer, then calls preparedView once the video is ready. show and hide flip the
 * isShowing flag. While it is shown, a chain of SHOW_PROGRESS messages refreshes the time and the
 * seek bar about once a second, and a delayed HIDE message closes the overlay after inactivity.
 * Orientation changes resize the container and switch the sensor helper, and the lock flag keeps
 * the top and bottom bars hidden.
 */
package cn.com.garrivo.success.Video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.util.PolyvScreenUtils;
import cn.com.garrivo.success.Video.util.PolyvSensorHelper;
import cn.com.garrivo.success.Video.util.PolyvTimeUtils;
import cn.leo.click.SingleClick;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * 自定制全屏播放器控制器，用于显示视频进度、缓冲及切换播放速度等
 */
public class ListengFullPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener {
    private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();
    // handler message flag
    private static final int HIDE = 12, SHOW_PROGRESS = 13;
    //隐藏控制器时间
    private static final int longTime=5000;

    //播放器
    private PolyvVideoView videoView;
    //父容器（用于横竖屏切换）
    private View parentView;
    //上下文
    private Context mContext = null;
    private ImageView iv_play_land, iv_finish, iv_port,iv_lock;
    private TextView tv_curtime_land, tv_tottime_land, tv_title, tv_speed,
            tv_speed05, tv_speed10, tv_speed12, tv_speed15, tv_speed20;
    private SeekBar sb_play_land;
    private PolyvVideoVO videoVO;

    //横屏布局
    private RelativeLayout rl_land, rl_top, rl_bot, rl_center_speed;
    private LinearLayout ll_side;
    private ImageView iv_close_speed;
    /**
     * status_showalways is set when show gets a negative timeout, so clicks do not re-arm
     * auto-hide. status_dragging is true from the first user move of the seek bar until the touch
     * is released, and it stops showProgress from overwriting the label and the bar.
     */
    private boolean status_showalways, status_dragging;

    private CustomPopWindow popWindow;

    //当前播放速度（0=0.5 1=1.0 2=1.2 3=1.5 4=2.0)
    private int mSpeed = 1;

    //重力感应助手
    private PolyvSensorHelper sensorHelper;

    /**
     * inflate is given this as root with attach on, so it returns the root, which is this
     * controller itself.
     */
    private View view;
    /**
     * The cast means the constructor throws ClassCastException if the context is not an Activity.
     */
    private Activity videoActivity;

    /**
     * Changed only inside the guarded branches of show and hide, so repeated calls do not flip it
     * back.
     */
    private boolean isShowing;
    //是否锁屏
    private boolean isLock=false;

    //activity回调
    private onVideoBackListener mOnItemVideoBackListener;

    /**
     * A Handler built with no Looper binds to the constructing thread's looper, so both messages
     * run there and can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    showProgress();
                    break;
                case HIDE:
                    hide();
                    break;
            }
        }
    };

    public ListengFullPlayerMediaController(Context context) {
        this(context, null);
    }

    public ListengFullPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before findIdAndNew looks up child views, and listeners can only
     * be attached after the views are found.
     */
    public ListengFullPlayerMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        videoActivity=(Activity)context;
        view = LayoutInflater.from(getContext()).inflate(R.layout.listeng_full_controller_media, this);
        findIdAndNew();
        initView();
    }

    /**
     * Must be called before changeToLandscape or any configuration change, because both resize
     * parentView and would throw NullPointerException on null.
     */
    public void initConfig(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * 控制器控件获取
     */
    private void findIdAndNew() {
        rl_land = view.findViewById(R.id.rl_land);
        rl_top = view.findViewById(R.id.rl_top);
        rl_bot = view.findViewById(R.id.rl_bot);

        iv_port = view.findViewById(R.id.iv_port);
        iv_play_land = view.findViewById(R.id.iv_play_land);
        iv_finish = view.findViewById(R.id.iv_finish);
        tv_curtime_land = view.findViewById(R.id.tv_curtime_land);
        tv_tottime_land = view.findViewById(R.id.tv_tottime_land);
        sb_play_land = view.findViewById(R.id.sb_play_land);
        tv_title = view.findViewById(R.id.tv_title);
        tv_speed = view.findViewById(R.id.tv_speed);
        iv_lock = view.findViewById(R.id.iv_lock);
        ll_side = view.findViewById(R.id.ll_side);
        rl_center_speed = view.findViewById(R.id.rl_center_speed);
        tv_speed05 = view.findViewById(R.id.tv_speed05);
        tv_speed10 = view.findViewById(R.id.tv_speed10);
        tv_speed12 = view.findViewById(R.id.tv_speed12);
        tv_speed15 = view.findViewById(R.id.tv_speed15);
        tv_speed20 = view.findViewById(R.id.tv_speed20);
        iv_close_speed = view.findViewById(R.id.iv_close_speed);

        sensorHelper = new PolyvSensorHelper(videoActivity);
    }


    /**
     * 控件点击事件
     */
    private void initView() {
        iv_play_land.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        tv_speed05.setOnClickListener(this);
        tv_speed10.setOnClickListener(this);
        tv_speed12.setOnClickListener(this);
        tv_speed15.setOnClickListener(this);
        tv_speed20.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
        iv_close_speed.setOnClickListener(this);

        // The shared listener handles drags for this bar; the time and the bar position are
        // updated by showProgress until a drag starts.
        sb_play_land.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * 控制器预准备
     */
    public void preparedView() {
        // Needs setMediaPlayer first; without a player only the sensor toggle below runs.
        if (videoView != null) {
            //视频基础信息显示
            videoVO = videoView.getVideo();
            if (videoVO != null) {
                tv_title.setText(videoVO.getTitle());
            }
            //视频时长
            int duration = videoView.getDuration();
            // Duration is in milliseconds. The speed passed on next is scaled to tenths, so a 1.5f
            // player speed becomes 15 and matches a case in initSpeedView.
            tv_tottime_land.setText(PolyvTimeUtils.generateTime(duration));
            //初始化速度信息
            initSpeedView((int) (videoView.getSpeed() * 10));
        }
        //根据横竖屏设置重力开关
        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(false, false);
        } else {
            sensorHelper.toggle(false, true);
        }
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView player) {
        this.videoView = (PolyvVideoView) player;
    }

    @Override
    public void hide() {
        // The guard makes repeated hides no-ops, and removing both messages stops the progress
        // loop.
        if (isShowing) {
            handler.removeMessages(HIDE);
            handler.removeMessages(SHOW_PROGRESS);
            // With reSetShow true this re-posts a HIDE message and makes the top and bottom bars
            // visible again. That HIDE later finds isShowing false and does nothing.
            resetSpeedLayout(View.GONE);
            resetBitRateLayout(View.GONE);
            isShowing = !isShowing;

            rl_land.setVisibility(View.GONE);
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Left empty; the overlay's placement comes from its own inflated layout.
     */
    @Override
    public void setAnchorView(View view) {
    }

    /**
     * 暂停播放的时候，暂停重力开关的监听
     */
    public void pause() {
        // Stops sensor listening while playback is paused; resume turns it back on.
        sensorHelper.disable();
    }

    /**
     * 恢复播放的时候，打开监听开关
     */
    public void resume() {
        sensorHelper.enable();
    }

    /**
     * 播放结束时，收回控制器，关闭重力开关的监听
     */
    public void disable() {
        // Called when playback ends, so the overlay collapses and orientation sensing stops
        // together.
        hide();
        sensorHelper.disable();
    }

    /**
     * 显示控制器，并（若无操作，timeout毫秒后）隐藏控制器
     * 若时间小于０则一直不消失
     *
     * @param timeout
     */
    @Override
    public void show(int timeout) {
        // A negative timeout pins the overlay; any other value lets it auto-hide.
        if (timeout < 0) {
            status_showalways = true;
        } else {
            status_showalways = false;
        }
        // When already showing, only the hide timer below is re-armed.
        if (!isShowing) {
            resetTopBottomLayout(View.VISIBLE);
            resetSideLayout(View.VISIBLE);
            requestFocus();
            // Removing before sending keeps a single SHOW_PROGRESS chain alive instead of stacking
            // two one-second loops.
            handler.removeMessages(SHOW_PROGRESS);
            handler.sendEmptyMessage(SHOW_PROGRESS);
            isShowing = !isShowing;
            setVisibility(View.VISIBLE);
            // In portrait the landscape panel is not made visible here.
            if (PolyvScreenUtils.isLandscape(mContext)) {
                rl_land.setVisibility(View.VISIBLE);
                // While locked only the side layout stays visible, so the lock button remains
                // reachable.
                if(isLock){
                    rl_top.setVisibility(View.GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(View.GONE);
                }else {
                    rl_top.setVisibility(View.VISIBLE);
                    rl_bot.setVisibility(View.VISIBLE);
                    sb_play_land.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs on every call, so each show pushes the auto-hide back by the full timeout.
        resetHideTime(timeout);
    }

    @Override
    public void show() {
        show(longTime);
    }

    //切换到横屏函数
    public void changeToLandscape() {
        // Forces landscape orientation and hides the status bar before resizing the container to
        // fill the screen.
        PolyvScreenUtils.setLandscape(videoActivity);
        PolyvScreenUtils.hideStatusBar(videoActivity);

        initLandScapeWH();
    }

    //初始化横屏布局的宽高
    private void initLandScapeWH() {

        // LinearLayout params assume the container sits inside a LinearLayout.
        parentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        rl_land.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout for whatever orientation the new configuration reports.
        resetControllerLayout();
    }

    //屏幕方向改变
    private void resetControllerLayout() {
        // Hides first so the overlay is shown fresh under the new orientation's rules.
        hide();
        PolyvScreenUtils.reSetStatusBar(videoActivity);
        if (PolyvScreenUtils.isLandscape(mContext)) {
            //横屏显示
            sensorHelper.toggle(false, true);
            initLandScapeWH();
        } else {
            //竖屏
            sensorHelper.toggle(false, false);
            // Portrait restores the container to the fixed height from the
            // top_center_player_height dimension.
            parentView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) mContext.getResources().getDimension(R.dimen.top_center_player_height)));
            rl_land.setVisibility(View.GONE);
        }
    }

    //播放或暂停
    private void playOrPause() {
        if (videoView != null) {
            // Selected state on the play button marks the paused look; showProgress keeps it in
            // sync each tick.
            if (videoView.isPlaying()) {
                videoView.pause();
                iv_play_land.setSelected(true);
            } else {
                videoView.start();
                iv_play_land.setSelected(false);
            }
        }
    }
    
    //重置控制器隐藏时间（小于0则不隐藏）
    private void resetHideTime(int timeout) {
        // Only one HIDE is ever pending; a negative timeout just cancels it.
        handler.removeMessages(HIDE);
        if (timeout >= 0) {
            handler.sendMessageDelayed(handler.obtainMessage(HIDE), timeout);
        }
    }
    
    private void showProgress(){
        if (isShowing && videoView != null) {
            int position = videoView.getCurrentPosition();
            // Duration is cut to whole seconds, e.g. 65432 ms becomes 65000. A finished video, or
            // a position past that point, is clamped to it so the label and the bar end together.
            int maxProgress = videoView.getDuration()/1000*1000;
            if (videoView.isCompletedState()||position>maxProgress) {
                position = maxProgress;
            }
            int percent = videoView.getBufferPercentage();
            if (!status_dragging) {
                tv_curtime_land.setText(PolyvTimeUtils.generateTime(position));
                // Progress is on a 0–1000 scale using long arithmetic, e.g. position 32500 of
                // 65000 gives 500. A zero duration sets the bar to 0 instead of dividing by zero.
                if (maxProgress > 0)
                    sb_play_land.setProgress((int) ((long) position * 1000L / maxProgress));
                else
                    sb_play_land.setProgress(0);
            }
            // Buffer percent 0–100 is scaled to the same 0–1000 range, e.g. 37 becomes 370.
            sb_play_land.setSecondaryProgress(percent * 1000 / 100);

            if (videoView.isPlaying()) {
                iv_play_land.setSelected(false);
            } else {
                iv_play_land.setSelected(true);
            }

            //每隔一秒发送一次handler
            Message msg = handler.obtainMessage(SHOW_PROGRESS);
            // Aligns the next tick to the next whole second of playback, e.g. position 32500 waits
            // 500 ms.
            handler.sendMessageDelayed(msg, 1000 - (position % 1000));
        }
    }

    //重置上下显示布局
    private void resetTopBottomLayout(int visibility) {
        resetTopBottomLayout(visibility, false);
    }

    //重置上下显示布局（加是否仅设置上方布局）
    private void resetTopBottomLayout(int visibility, boolean onlyTop) {
        // The top bar always follows; onlyTop leaves the bottom bar and the seek bar as they are.
        rl_top.setVisibility(visibility);

        if (!onlyTop) {
            rl_bot.setVisibility(visibility);
            sb_play_land.setVisibility(visibility);
        }
    }

    //显示或隐藏侧边布局
    private void resetSideLayout(int visibility) {
        ll_side.setVisibility(visibility);
    }

    //显示或隐藏速度布局
    private void resetSpeedLayout(int visibility) {
        resetSpeedLayout(visibility, true);
    }

    //显示或隐藏速度布局（加是否重新设置上下布局为显示）
    private void resetSpeedLayout(int visibility, boolean reSetShow) {
        // Opening the speed panel pins the overlay, hides only the top bar and closes the bitrate
        // state without re-showing the bars.
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetBitRateLayout(View.GONE, false);
        } else {
            // reSetShow false is used when one panel closes the other, so the bars are not
            // re-shown and the timer is not re-armed.
            if (reSetShow) {
                resetTopBottomLayout(View.VISIBLE);
                requestFocus();
                resetHideTime(longTime);
            }
        }
        // The speed panel's own visibility is set last, after the pin or the timer changes above.
        rl_center_speed.setVisibility(visibility);
    }

    //初始化速度显示
    private void initSpeedView(int speed) {
        // Clears every option first so that only one stays selected. A value outside 5, 10, 12, 15
        // and 20 leaves all of them cleared and the label unchanged.
        tv_speed05.setSelected(false);
        tv_speed10.setSelected(false);
        tv_speed12.setSelected(false);
        tv_speed15.setSelected(false);
        tv_speed20.setSelected(false);
        switch (speed) {
            case 5:
                tv_speed05.setSelected(true);
                tv_speed.setText("0.5x");
                break;
            case 10:
                tv_speed10.setSelected(true);
                tv_speed.setText("1x");
                break;
            case 12:
                tv_speed12.setSelected(true);
                tv_speed.setText("1.2x");
                break;
            case 15:
                tv_speed15.setSelected(true);
                tv_speed.setText("1.5x");
                break;
            case 20:
                tv_speed20.setSelected(true);
                tv_speed.setText("2x");
                break;
        }
    }

    //重新设置当前视频播放速度（加重置界面显示方法）
    private void resetSpeedView(int speed) {
        initSpeedView(speed);

        if (videoView != null) {
            // Tenths go back to a float rate, e.g. 12 becomes 1.2f.
            videoView.setSpeed(speed / 10F);
        }
    }

    //显示或隐藏清晰度布局
    private void resetBitRateLayout(int visibility) {
        resetBitRateLayout(visibility, true);
    }
    //显示或隐藏清晰度布局（加是否显示上下布局）
    private void resetBitRateLayout(int visibility, boolean reSetShow) {
        // Mirrors resetSpeedLayout for the bitrate state, but has no panel view of its own to
        // toggle.
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetSpeedLayout(View.GONE, false);
        } else {
            if (reSetShow) {
                resetTopBottomLayout(View.VISIBLE);
                requestFocus();
                resetHideTime(longTime);
            }
        }
    }

    //Toast显示的方法
    private void toastMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    //seekBar拖动监听
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Skips the programmatic setProgress calls made by showProgress, so only real drags
            // are handled.
            if (!fromUser) {
                return;
            }
            switch (bar.getId()) {
                case R.id.sb_play_land:
                case R.id.sb_play:
                    // Each drag step pushes back auto-hide and blocks showProgress from moving the
                    // bar under the finger.
                    resetHideTime(longTime);
                    status_dragging = true;
                    if (videoView != null) {
                        // Preview only; the actual seek waits for release. For example, duration
                        // 200000 at progress 250 shows 50000 ms.
                        int newPosition = (int) (videoView.getDuration() * (long) progress / 1000L);
                        tv_curtime_land.setText(PolyvTimeUtils.generateTime(newPosition));
                    }
                    break;
                case R.id.sb_light:
                    if (videoView != null) {
                        // For a brightness bar, progress is passed straight through to the
                        // player's brightness call.
                        videoView.setBrightness(videoActivity, progress);
                    }
                    break;
                case R.id.sb_volume:
                    if (videoView != null) {
                        videoView.setVolume(progress);
                    }
                    break;

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Selected state gives the bar its pressed look while held.
            if (!bar.isSelected()) {
                bar.setSelected(true);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (bar.isSelected()) {
                bar.setSelected(false);
            }
            switch (bar.getId()) {
                case R.id.sb_play_land:
                case R.id.sb_play:
                    if (videoView != null) {
                        // Uses the bar's getMax rather than a fixed 1000, with long math to avoid
                        // overflow on long videos.
                        videoView.seekTo((int) ((long) videoView.getDuration() * (long) bar.getProgress() / (long) bar.getMax()));
                        // Seeking after the end does not resume by itself, so playback is
                        // restarted explicitly.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    // Cleared after seeking so the next progress tick resumes label and bar
                    // updates.
                    status_dragging = false;
                    break;
            }
        }
    };

    /**
     * 点击动作
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Handles a fixed set of view ids; ids not listed fall through to the timer reset only.
        switch (view.getId()) {
            case R.id.iv_land: {
                changeToLandscape();
            }
            break;
            case R.id.iv_finish:
                // A listener must be registered through setOnItemVideoBackClickListener before
                // this button is tapped, or this throws NullPointerException.
                mOnItemVideoBackListener.onVideoBackClick();
                break;
            case R.id.iv_play:
                playOrPause();
                break;
            case R.id.iv_play_land:
                playOrPause();
                break;
            case R.id.iv_lock:
                // Lock toggles the flag, the bar visibility and the icon together; show reads the
                // flag to keep the bars hidden while locked.
                if (isLock) {
                    isLock = false;
                    sensorHelper.toggle(false, false);
                    rl_top.setVisibility(View.VISIBLE);
                    rl_bot.setVisibility(View.VISIBLE);
                    sb_play_land.setVisibility(View.VISIBLE);
                    iv_lock.setImageResource(R.mipmap.success_video_deblocking);
                } else {
                    isLock = true;
                    sensorHelper.toggle(false, false);
                    rl_top.setVisibility(View.GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(View.GONE);
                    iv_lock.setImageResource(R.mipmap.success_video_lock);
                }
                break;
            // Cycles the index 0→1→2→3→4→0, e.g. from the default 1 a tap moves to 1.2x. Choosing
            // a speed directly from the panel does not change this index.
            case R.id.tv_speed:
                //速度按键按下，切换下一个速度
                if (mSpeed == 0) {
                    mSpeed = 1;
                } else if (mSpeed == 1) {
                    mSpeed = 2;
                } else if (mSpeed == 2) {
                    mSpeed = 3;
                } else if (mSpeed == 3) {
                    mSpeed = 4;
                } else if (mSpeed == 4) {
                    mSpeed = 0;
                }
                updateSpeed();
                break;
            case R.id.iv_close_bit:
                hide();
                break;
            case R.id.iv_close_set:
                hide();
                break;
            case R.id.iv_close_share:
                hide();
                break;
            case R.id.iv_close_speed:
                hide();
                break;
            case R.id.tv_speed05:
                resetSpeedView(5);
                break;
            case R.id.tv_speed10:
                resetSpeedView(10);
                break;
            case R.id.tv_speed12:
                resetSpeedView(12);
                break;
            case R.id.tv_speed15:
                resetSpeedView(15);
                break;
            case R.id.tv_speed20:
                resetSpeedView(20);
                break;
        }
        // Any click re-arms auto-hide unless the overlay was pinned by a negative timeout.
        if (!status_showalways) {
            resetHideTime(longTime);
        }
    }

    /**
     * Lets the host check the lock, for example before reacting to its own gestures.
     */
    public boolean isLock() {
        return isLock;
    }

    //activity事件回调
    public void setOnItemVideoBackClickListener(onVideoBackListener onItemVideoBackListener) {
        this.mOnItemVideoBackListener = onItemVideoBackListener;
    }

    /**
     * Callback for the finish button; the host decides what leaving the player means.
     */
    public interface onVideoBackListener {
        void onVideoBackClick();
    }

    // 更新播放速度
    private void updateSpeed() {
        // Maps the cycle index to tenths: 0→5, 1→10, 2→12, 3→15, 4→20.
        if (mSpeed == 1) {
            resetSpeedView(10);
        } else if (mSpeed == 2) {
            resetSpeedView(12);
        } else if (mSpeed == 3) {
            resetSpeedView(15);
        } else if (mSpeed == 4) {
            resetSpeedView(20);
        } else if (0 == mSpeed) {
            resetSpeedView(5);
        }
    }

    /**
     * Does nothing; pending handler messages are removed only by hide.
     */
    @Override
    public void destroy() {

    }

    /**
     * Also does nothing; the sensor helper is stopped only through pause or disable.
     */
    @Override
    public void release() {

    }
}
