/*
 * Runs an on-screen control overlay over a Polyv video view. It inflates the controls, shows them
 * and hides them after a delay, and keeps the progress display current. It also handles
 * play/pause, seeking, playback speed, screen lock, next and list actions. A Handler ties the
 * timing together: show() posts SHOW_PROGRESS, which reposts itself about once a second while the
 * overlay is showing, and a delayed HIDE closes the overlay unless a negative timeout pinned it
 * open. Clicks enter through onClick and pass through SingleClickAspect's around advice; the
 * actual dispatch lives in the static onClick_aroundBody0, reached via
 * LocalPlayerMediaController$AjcClosure1. The video must be supplied through setMediaPlayer and
 * the parent container through initConfig before progress, speed or orientation layout changes can
 * take effect.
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
import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.example.zhouwei.library.CustomPopWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LocalPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener {

    private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();
    // onClick 的切入点，供 SingleClickAspect 使用
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext = null;
    private Activity videoActivity;
    // 视图
    private View view, parentView;
    private PolyvVideoView videoView = null;
    private RelativeLayout rl_land, rl_top, rl_bot, rl_center_speed;
    private TextView tv_curtime_land, tv_tottime_land, tv_title, tv_speed, tv_speed05, tv_speed10, tv_speed12, tv_speed15, tv_speed20;
    private SeekBar sb_play_land;
    private ImageView iv_finish, iv_play_land, iv_next_land, iv_list, iv_lock, iv_port, iv_close_speed;
    private LinearLayout ll_side;
    // 界面状态
    private static final int HIDE = 12;
    private static final int SHOW_PROGRESS = 13;
    private static final int longTime = 5000;


    // 状态
    private boolean isShowing, status_dragging;
    private boolean status_showalways;
    // 视频相关参数
    private PolyvVideoVO videoVO;
    private CustomPopWindow popWindow;
    private int mSpeed = 1;//播放速度档位：0.5;1;1.2;1.5;2
    private boolean isLock = false;//是否锁屏
    //是否自动旋转，根据加速传感器
    private PolyvSensorHelper sensorHelper;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer, so every instance's onClick reuses the same static
     * join-point part describing onClick(View).
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LocalPlayerMediaController.java", LocalPlayerMediaController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.LocalPlayerMediaController",
                        "android.view.View", "view", "", "void"), 717);
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so hide() and
     * showProgress() run on the thread that built the view. Each message code maps to one action;
     * any other code is ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    showProgress();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The next and list listeners use the interfaces declared on PolyvPlayerMediaController, not
     * the same-named ones below; only the back listener uses this class's interface.
     */
    private PolyvPlayerMediaController.onVideoNextListener mOnItemVideoNextListener;
    private onVideoBackListener mOnItemVideoBackListener;
    private PolyvPlayerMediaController.onVideoListListener mOnItemVideoListListener;


    public interface onVideoNextListener {
        void onVideoNextClick();
    }

    public interface onVideoBackListener {
        void onVideoBackClick();
    }

    public interface onVideoListListener {
        void onVideoListClick();
    }

    public LocalPlayerMediaController(Context context) {
        this(context, null);
    }

    public LocalPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalPlayerMediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // The context must be an Activity, because it is cast here and again for the sensor
        // helper, status bar and brightness calls.
        videoActivity = (Activity) mContext;
        // Inflating with this as root attaches the layout inside this view. findIdAndNew must run
        // before initView, since initView registers listeners on the views it finds.
        view = LayoutInflater.from(getContext()).inflate(R.layout.local_controller_media, this);
        findIdAndNew();
        initView();
    }

    public void initConfig(ViewGroup viewGroup) {
        // The stored container gets its layout params replaced on orientation changes, so this
        // must be called before changeToLandscape or any configuration change.
        this.parentView = viewGroup;
    }

    /**
     * 初始化视图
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

        iv_next_land = view.findViewById(R.id.iv_next_land);
        iv_list = view.findViewById(R.id.iv_list);

        iv_lock = view.findViewById(R.id.iv_lock);
        ll_side = view.findViewById(R.id.ll_side);
        rl_center_speed = view.findViewById(R.id.rl_center_speed);
        tv_speed05 = view.findViewById(R.id.tv_speed05);
        tv_speed10 = view.findViewById(R.id.tv_speed10);
        tv_speed12 = view.findViewById(R.id.tv_speed12);
        tv_speed15 = view.findViewById(R.id.tv_speed15);
        tv_speed20 = view.findViewById(R.id.tv_speed20);
        iv_close_speed = view.findViewById(R.id.iv_close_speed);


        //创建传感器帮助类
        sensorHelper = new PolyvSensorHelper((Activity) mContext);
    }

    /**
     * 初始化布局的点击事件
     */
    private void initView() {
        iv_play_land.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
        iv_next_land.setOnClickListener(this);
        iv_list.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        tv_speed05.setOnClickListener(this);
        tv_speed10.setOnClickListener(this);
        tv_speed12.setOnClickListener(this);
        tv_speed15.setOnClickListener(this);
        tv_speed20.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
        iv_close_speed.setOnClickListener(this);
        sb_play_land.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Called once the video is ready: it copies the title, total time and current speed from the
     * view given to setMediaPlayer. If no view was given, only the sensor toggle below runs.
     */
    public void preparedView() {
        if (videoView != null) {
            videoVO = videoView.getVideo();
            if (videoVO != null) {
                tv_title.setText(videoVO.getTitle());
            }

            int totalTime = videoView.getDuration();
            tv_tottime_land.setText(PolyvTimeUtils.generateTime(totalTime));
            // 播放速度：0.5;1;1.2;1.5;2
            Float currentspeed = videoView.getSpeed();
            // The speed times ten, truncated, becomes the button code. For example, a speed of 1.5
            // gives 15 and selects the 1.5x button. A speed outside the five presets leaves no
            // button selected and keeps the old label.
            int s = (int) (currentspeed * 10);
            initSpeedView(s);
        }

        // The sensor helper's flags are chosen by the orientation at prepare time.
        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(false, false);
        } else {
            sensorHelper.toggle(false, true);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void setAnchorView(View view) {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setMediaPlayer(IPolyvVideoView player) {
        // The cast requires the player to be a PolyvVideoView.
        this.videoView = (PolyvVideoView) player;

    }

    @Override
    public void hide() {
        // Acts only while showing. Removing both message types stops the once-a-second progress
        // loop.
        if (isShowing) {
            handler.removeMessages(HIDE);
            handler.removeMessages(SHOW_PROGRESS);
            // Passing GONE here takes each reset's else branch, which re-posts HIDE after 5000 ms.
            // That later HIDE finds isShowing false and returns without doing anything.
            resetSpeedLayout(View.GONE);
            resetBitRateLayout(View.GONE);
            // Inside this guard the flip always yields false.
            isShowing = !isShowing;
            rl_land.setVisibility(View.GONE);

            if (popWindow != null)
                popWindow.dissmiss();

        }
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    public void pause() {
        // The sensor helper is disabled here and re-enabled in resume, so these calls pair with
        // the host's pause and resume.
        sensorHelper.disable();
    }

    public void resume() {
        sensorHelper.enable();
    }

    public void disable() {
        hide();
        sensorHelper.disable();
    }

    @Override
    public void show(int timeout) {
        // A negative timeout pins the overlay. The same flag also stops onClick from re-arming the
        // auto-hide timer.
        if (timeout < 0) {
            status_showalways = true;
        } else {
            status_showalways = false;
        }

        // Only the first show changes visibility and starts the progress loop; repeated calls just
        // restart the hide timer below.
        if (!isShowing) {
            resetTopBottomLayout(View.VISIBLE);
            resetSideLayout(View.VISIBLE);

            requestFocus();
            // Removing any queued SHOW_PROGRESS before sending keeps a single self-reposting
            // progress chain.
            handler.removeMessages(SHOW_PROGRESS);
            handler.sendEmptyMessage(SHOW_PROGRESS);

            isShowing = !isShowing;//是否显示标志

            setVisibility(VISIBLE);//设置自身view 显示

            // In landscape, the lock state keeps the top bar, bottom bar and seek bar hidden even
            // while the overlay is showing.
            if (PolyvScreenUtils.isLandscape(mContext)) {
                rl_land.setVisibility(View.VISIBLE);
                if (isLock) {
                    rl_top.setVisibility(GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(View.GONE);
                } else {
                    rl_top.setVisibility(View.VISIBLE);
                    rl_bot.setVisibility(View.VISIBLE);
                    sb_play_land.setVisibility(View.VISIBLE);
                }
            }
        }

        // Reached on every call, so any show() extends the visible time.
        resetHideTime(timeout);
    }

    @Override
    public void show() {
        show(longTime);
    }

    /**
     * 切换到横板
     */
    public void changeToLandscape() {
        // The bars are not touched here; the overlay container is made visible by initLandScapeWH.
        PolyvScreenUtils.setLandscape((Activity) mContext);
        PolyvScreenUtils.hideStatusBar((Activity) mContext);
        initLandScapeWH();
    }

    /**
     * 初始化横板尺寸
     */
    private void initLandScapeWH() {
        // Replaces the parent's params to fill the screen; initConfig must already have set
        // parentView.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parentView.setLayoutParams(params);
        rl_land.setVisibility(View.VISIBLE);
    }

    /**
     * 在屏幕方向发生改变的时候重新绘制自己
     */
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Handles orientation changes: resetControllerLayout hides the overlay first, so it comes
        // back hidden after a rotation.
        resetControllerLayout();
    }

    /**
     * 在屏幕方向发生改变的时候重新绘制自己
     */
    private void resetControllerLayout() {
        hide();
        PolyvScreenUtils.reSetStatusBar(((Activity) mContext));

        if (PolyvScreenUtils.isLandscape(mContext)) {
            // The sensor helper's flags are set opposite to those chosen in preparedView for the
            // same orientation.
            sensorHelper.toggle(false, true);
            // 切换到 横版
            initLandScapeWH();
        } else {
            sensorHelper.toggle(false, false);
            // 切换到 竖版
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) mContext.getResources().getDimension(R.dimen.top_center_player_height));
            parentView.setLayoutParams(params);
            rl_land.setVisibility(View.GONE);

        }
    }

    /**
     * 播放按钮，是在播放还是暂停的状态
     */
    private void playOrPause() {
        if (videoView != null) {
            // A selected play button stands for the paused state. showProgress applies the same
            // rule on every tick.
            if (videoView.isPlaying()) {
                videoView.pause();
                iv_play_land.setSelected(true);
            } else {
                videoView.start();
                iv_play_land.setSelected(false);
            }
        }
    }

    /**
     * 重置隐藏消息
     */
    private void resetHideTime(int timeout) {
        // Always cancels the pending HIDE. With a negative timeout none is re-posted, so the
        // overlay stays up.
        handler.removeMessages(HIDE);

        if (timeout >= 0) {
            handler.sendMessageDelayed(handler.obtainMessage(HIDE), timeout);
        }
    }

    /**
     * 重置上下布局的显示
     */
    private void resetTopBottomLayout(int visibility) {
        resetTopBottomLayout(visibility, false);
    }

    /**
     * 重置上下布局的显示
     */
    private void resetTopBottomLayout(int visibility, boolean remainBottomLayout) {
        // The top bar always follows visibility. When remainBottomLayout is true, the bottom bar
        // and seek bar are left as they are.
        rl_top.setVisibility(visibility);

        if (!remainBottomLayout) {
            rl_bot.setVisibility(visibility);
            sb_play_land.setVisibility(visibility);
        }
    }

    /**
     * 重置侧面布局的显示
     */
    private void resetSideLayout(int visibility) {
        ll_side.setVisibility(visibility);
    }

    /**
     * 重置速度布局的显示
     */
    private void resetSpeedLayout(int visibility) {
        resetSpeedLayout(visibility, true);
    }

    private void resetSpeedLayout(int visibility, boolean remainTopBottomLayout) {
        // Opening the speed panel pins the overlay with show(-1) and hides only the top bar.
        // Calling the bit-rate reset with false matches neither of its branches, so it does
        // nothing and cannot re-show the bars.
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetBitRateLayout(View.GONE, false);
        } else if (remainTopBottomLayout) {
            resetTopBottomLayout(View.VISIBLE);
            requestFocus();
            resetHideTime(longTime);
        }
        rl_center_speed.setVisibility(visibility);
    }

    /**
     * 初始化重置界面速度的显示
     */
    private void initSpeedView(int code) {
        // Clearing all five first leaves exactly one button selected, or none for an unknown code.
        tv_speed05.setSelected(false);
        tv_speed10.setSelected(false);
        tv_speed12.setSelected(false);
        tv_speed15.setSelected(false);
        tv_speed20.setSelected(false);
        switch (code) {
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
            default:
                break;
        }
    }

    /**
     * 重置界面某个速度的显示
     */
    private void resetSpeedView(int code) {
        // 重置界面速度的显示
        initSpeedView(code);
        // 重置视频的速度
        if (videoView != null) {
            // Turns the code back into a speed: 12 gives 1.2f and 5 gives 0.5f.
            videoView.setSpeed(code / 10.0f);
        }
    }

    /**
     * 重置码率布局的显示
     */
    private void resetBitRateLayout(int visibility) {
        resetBitRateLayout(visibility, true);
    }

    /**
     * Has no panel view of its own here. It only adjusts the bars, the pinning and the hide timer,
     * in the same pattern as the speed reset.
     */
    private void resetBitRateLayout(int visibility, boolean remainTopBottomLayout) {
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetSpeedLayout(View.GONE, false);
        } else if (remainTopBottomLayout) {
            resetTopBottomLayout(View.VISIBLE);
            requestFocus();
            resetHideTime(longTime);
        }
    }

    /**
     * 显示视频进度的控件，包括暂停状态按钮 和 进度条
     */
    private void showProgress() {
        // The loop ends once the overlay is hidden or there is no video, because nothing reposts
        // the message.
        if (isShowing && videoView != null) {
            long pos = videoView.getCurrentPosition();
            // Floors the duration to whole seconds: 61999 ms becomes 61000 ms.
            long duration = videoView.getDuration() / 1000 * 1000;// 向下取整到秒

            // Clamps the position so a finished video, or a position past the floored duration,
            // shows the full length.
            if (videoView.isCompletedState() || pos > duration) {
                pos = duration;
            }

            int percent = videoView.getBufferPercentage();

            // While the user drags, the time text and bar are left alone so the drag preview is
            // not overwritten.
            if (!status_dragging) {
                tv_curtime_land.setText(PolyvTimeUtils.generateTime(pos));

                if (duration > 0) {
                    // The seek bar is filled on a 0–1000 scale. For example, position 30500 with
                    // duration 61000 gives 30500*1000/61000 = 500. Long arithmetic avoids
                    // overflow.
                    sb_play_land.setProgress((int) (pos * 1000 / duration));
                } else {
                    sb_play_land.setProgress(0);
                }
            }

            // The buffer percentage is scaled to the same per-mille range: 40 gives 400.
            sb_play_land.setSecondaryProgress(percent * 1000 / 100);


            if (videoView.isPlaying()) {
                iv_play_land.setSelected(false);
            } else {
                iv_play_land.setSelected(true);
            }

            Message msg = handler.obtainMessage(SHOW_PROGRESS);
            // The delay aligns the next tick to the next whole second: at position 30500 the delay
            // is 500 ms.
            handler.sendMessageDelayed(msg, 1000 - pos % 1000);
        }
    }

    /**
     * 是否是锁屏的状态
     */
    public boolean isLock() {
        return isLock;
    }

    /**
     * toast提示
     */
    private void toastMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 顶部、底部布局点击事件
     */
    static final void onClick_aroundBody0(LocalPlayerMediaController controller, View v, JoinPoint point) {
        // Runs only after the aspect proceeds. It dispatches on the clicked view's id, then,
        // unless the overlay is pinned, restarts the auto-hide timer.
        switch (v.getId()) {
            case R.id.iv_play:
                controller.playOrPause();
                break;
            //横竖屏
            case R.id.iv_land:
                controller.changeToLandscape();
                break;

            //返回键处理
            case R.id.iv_finish:
                // The back listener must have been set through setOnItemVideoBackClickListener
                // before this is tapped; there is no null check.
                controller.mOnItemVideoBackListener.onVideoBackClick();
                break;


            case R.id.iv_play_land:
                controller.playOrPause();
                break;


            //侧面点击事件
            case R.id.iv_lock:
                // Locking hides the top bar, bottom bar and seek bar and swaps the lock icon;
                // unlocking shows them again. show() also reads isLock to keep them hidden.
                if (controller.isLock) {
                    //屏幕旋转
                    controller.isLock = false;
                    controller.sensorHelper.toggle(false, false);
                    controller.rl_top.setVisibility(View.VISIBLE);
                    controller.rl_bot.setVisibility(View.VISIBLE);
                    controller.sb_play_land.setVisibility(View.VISIBLE);
                    controller.iv_lock.setImageResource(R.mipmap.success_video_deblocking);
                } else {
                    //固定横屏
                    controller.isLock = true;
                    controller.sensorHelper.toggle(false, false);
                    controller.rl_top.setVisibility(View.GONE);
                    controller.rl_bot.setVisibility(View.GONE);
                    controller.sb_play_land.setVisibility(View.GONE);
                    controller.iv_lock.setImageResource(R.mipmap.success_video_lock);


                }
                break;

            case R.id.tv_speed:
                // Steps the speed index 0→1→2→3→4→0, which updateSpeed maps to 0.5, 1, 1.2, 1.5
                // and 2x. At index 4 (2x), a tap wraps to 0 (0.5x). Only this case changes mSpeed.
                if (controller.mSpeed == 0) {
                    controller.mSpeed = 1;
                } else if (controller.mSpeed == 1) {
                    controller.mSpeed = 2;
                } else if (controller.mSpeed == 2) {
                    controller.mSpeed = 3;
                } else if (controller.mSpeed == 3) {
                    controller.mSpeed = 4;
                } else if (controller.mSpeed == 4) {
                    controller.mSpeed = 0;
                }
                controller.updateSpeed();

                break;
            //下一节
            case R.id.iv_next_land:
            case R.id.iv_next:
                // Requires the next listener to have been set, since it is called without a null
                // check.
                controller.mOnItemVideoNextListener.onVideoNextClick();
                break;
            case R.id.iv_list:
                // The bars are hidden before control passes to the list listener, which must
                // already be set.
                controller.rl_top.setVisibility(View.GONE);
                controller.rl_bot.setVisibility(View.GONE);
                controller.sb_play_land.setVisibility(View.GONE);
                controller.mOnItemVideoListListener.onVideoListClick();
                break;

            case R.id.tv_speed05:
                // The direct speed buttons set the speed code at once.
                controller.resetSpeedView(5);
                break;
            case R.id.tv_speed10:
                controller.resetSpeedView(10);
                break;
            case R.id.tv_speed12:
                controller.resetSpeedView(12);
                break;
            case R.id.tv_speed15:
                controller.resetSpeedView(15);
                break;
            case R.id.tv_speed20:
                controller.resetSpeedView(20);
                break;


            case R.id.iv_close_bit:
            case R.id.iv_close_set:
            case R.id.iv_close_share:
            case R.id.iv_close_speed:
                // Any close button hides the whole overlay.
                controller.hide();
                break;


        }

        // Runs after every click, even after hide(). A HIDE posted then finds isShowing false and
        // does nothing.
        if (!controller.status_showalways) {
            controller.resetHideTime(longTime);
        }
    }

    /**
     * 点击事件交由 SingleClickAspect 处理后再执行 onClick_aroundBody0
     */
    @Override
    public void onClick(View v) {
        try {
            // A join point is built for each click. The body runs only if SingleClickAspect's
            // around advice proceeds into the closure. The state array order must match the casts
            // in the closure's run method.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new LocalPlayerMediaController$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or the body threw without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * 不经包装地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any Throwable, checked ones included, passes
        // through unchanged. The RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }

    /**
     * seekBar监听
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Ignores the programmatic setProgress calls from showProgress, so only user drags
            // count.
            if (!fromuser) {
                return;
            }

            switch (bar.getId()) {
                case R.id.sb_play_land:
                case R.id.sb_play:
                    // Keeps the overlay up during the drag. status_dragging stops showProgress
                    // from overwriting the preview.
                    resetHideTime(longTime);
                    status_dragging = true;
                    if (videoView != null) {
                        // The long cast prevents int overflow: a duration of 3,600,000 ms times
                        // 1000 exceeds the int range.
                        int pos = (int) ((long) videoView.getDuration() * progress / 1000);
                        tv_curtime_land.setText(PolyvTimeUtils
                                .generateTime(pos));
                    }
                    break;
                case R.id.sb_volume:
                    // Volume and brightness take the bar progress directly as their value.
                    if (videoView != null) {
                        videoView.setVolume(progress);
                    }
                    break;
                case R.id.sb_light:
                    if (videoView != null) {
                        videoView.setBrightness((Activity) mContext, progress);
                    }
                    break;
            }
        }

        public void onStartTrackingTouch(SeekBar bar) {
            // The bar's selected state follows whether it is being touched.
            if (!bar.isSelected())
                bar.setSelected(true);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            if (bar.isSelected())
                bar.setSelected(false);

            switch (bar.getId()) {
                case R.id.sb_play_land:
                case R.id.sb_play:
                    if (videoView != null) {
                        // The target position scales by the bar's own max. With a max of 1000 (the
                        // scale showProgress assumes), progress 250 on an 80000 ms video seeks to
                        // 20000.
                        long pos = (long) videoView.getDuration() * bar.getProgress() / bar.getMax();
                        videoView.seekTo((int) pos);
                        // If playback had finished, it restarts from the new position.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }

                    // Clearing the flag after the seek lets the next progress tick update the bar
                    // again.
                    status_dragging = false;
                    break;
            }
        }
    };

    public void setOnItemVideoNextClickListener(PolyvPlayerMediaController.onVideoNextListener onItemVideoCLickListener) {
        mOnItemVideoNextListener = onItemVideoCLickListener;
    }

    public void setOnItemVideoBackClickListener(onVideoBackListener onItemVideoCLickListener) {
        mOnItemVideoBackListener = onItemVideoCLickListener;
    }

    public void setOnItemVideoListClickListener(PolyvPlayerMediaController.onVideoListListener onItemVideoListClickListener) {
        mOnItemVideoListListener = onItemVideoListClickListener;
    }

    /**
     * Maps the speed index to a speed code. An index outside 0–4 changes nothing.
     */
    private void updateSpeed() {
        if (mSpeed == 1) {//1
            resetSpeedView(10);
        } else if (mSpeed == 2) {//1.2
            resetSpeedView(12);

        } else if (mSpeed == 3) {//1.5
            resetSpeedView(15);

        } else if (mSpeed == 4) {//2
            resetSpeedView(20);

        } else if (mSpeed == 0) {//0.5
            resetSpeedView(5);

        }

    }
}
