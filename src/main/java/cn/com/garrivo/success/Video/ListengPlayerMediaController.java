/*
 * Drives a Polyv video view from a custom overlay with play/pause, next, full-screen and back
 * actions, a seek bar with time labels, and orientation-dependent sizing of a parent container. A
 * Handler carries two messages: SHOW_PROGRESS refreshes the time, seek and buffer display about
 * once per second while the overlay is showing, and HIDE hides the overlay after a timeout that
 * show and every click restart. Clicks go through onClick, which wraps them in a join point and
 * closure so that SingleClickAspect's around advice decides whether onClickBody runs. initConfig
 * must supply the parent before any orientation change, because the layout paths resize it without
 * a null check. Host screens learn of user actions only through the optional listeners set by the
 * setters.
 */
package cn.com.garrivo.success.Video;

import android.annotation.SuppressLint;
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

public class ListengPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener{
    /**
     * Every rotation re-runs the layout for the new orientation, so the overlay is hidden and the
     * parent is resized here.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetControllerLayout();
    }
    private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();

    /**
     * The parent is only stored here; initLandScapeWH and initPortraitWH later change its layout
     * params in place.
     */
    public void initConfig(ViewGroup viewGroup) {
        parentView = viewGroup;
    }

    //试听控制器接口
    public interface onVideoNextListener {
        void onVideoNextClick();
    }

    private onVideoNextListener mOnItemVideoNextListener;//下一首监听接口

    //试听控制器接口
    public interface onVideoBackListener {
        void onVideoBackClick();
    }

    private onVideoBackListener mOnItemVideoBackListener;//返回监听接口

    public interface onVideoShareListener {
        void onVideoShareClick();
    }

    private onVideoShareListener mOnItemVideoShareListener;//分享监听接口

    public interface onVideoListListener {
        void onVideoListClick();
    }

    private onVideoListListener mOnItemVideoListListener;//播放列表监听接口

    //试听控制器接口
    public interface onVideoPauseListener {
        void onVideoPauseClick(boolean isPause);
    }

    private onVideoPauseListener mOnItemVideoPauseListener;//暂停监听接口

    //试听控制器接口
    public interface onVideoFullListener {
        void onVideoFullClick();
    }

    private onVideoFullListener mOnItemVideoFullListener;//全屏监听接口

    //试听控制器接口
    public interface onFullSatusListener {
        void onFullSatusClick(int status);
    }

    private onFullSatusListener  mOnFullStatusListener;//全屏监听接口

    private Context mContext = null;
    private View parentView;
    private View view;
    private Activity videoActivity;
    private PolyvVideoView videoView = null;
    private boolean status_dragging;
    private boolean status_isPlaying;
    private boolean status_showalways;
    private boolean isShowing;
    private int mSpeed=1;
    private boolean isLock=false;
    private String[] routeStr = {"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94"};
    /**
     * The auto-hide delay, in milliseconds, that show() and clicks use.
     */
    private static final int longTime = 5000;
    /**
     * HIDE and SHOW_PROGRESS are the what codes of the only two messages the handler acts on.
     */
    private static final int HIDE = 12;
    private static final int SHOW_PROGRESS = 13;
    //控制器相关
    private TextView tv_curtime, tv_tottime;//时间
    private ImageView iv_play,iv_land,iv_next;//播放、横竖屏、下一首
    private SeekBar sb_play;//进度条

    private RelativeLayout rl_port;
    private TextView tv_speed_port;
    private LinearLayout ll_side;

    //视频播放信息vo类
    private PolyvVideoVO videoVO;

    private CustomPopWindow bitPopWindow,routePopWindow,portSpeedPopWindow;
    private PolyvSensorHelper sensorHelper;

    public ListengPlayerMediaController(Context context) {
        this(context, null);
    }

    public ListengPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to Activity, so building this view from any other context throws
     * ClassCastException. The layout is inflated into this view before findIdAndNew and initView
     * run, because both look children up by id.
     */
    public ListengPlayerMediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context,  attrs, defStyle);
        mContext = context;
        videoActivity = (Activity)context;
        view = LayoutInflater.from(getContext()).inflate(R.layout.listeng_controller_media, this);
        findIdAndNew();
        initView();
    }

    private void findIdAndNew() {
        rl_port = view.findViewById(R.id.rl_port);
        iv_land = view.findViewById(R.id.iv_land);
        iv_play = view.findViewById(R.id.iv_play);
        tv_curtime = view.findViewById(R.id.tv_curtime);
        tv_tottime = view.findViewById(R.id.tv_tottime);
        sb_play = view.findViewById(R.id.sb_play);
        iv_next = view.findViewById(R.id.iv_next);


        tv_speed_port = view.findViewById(R.id.port_tv_speed);
        ll_side = view.findViewById(R.id.ll_side);

        // show() then hide() leaves the controller view visible but rl_port gone, isShowing false,
        // and no HIDE or SHOW_PROGRESS message pending.
        sensorHelper = new PolyvSensorHelper(videoActivity);
        show();
        hide();
    }

    private void initView() {

        iv_land.setOnClickListener(this);
        iv_play.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        tv_speed_port.setOnClickListener(this);

        sb_play.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Call once playback is prepared; with no video view set, only the sensor toggle runs and the
     * total time stays blank. The flags passed per orientation are the reverse of those in
     * resetControllerLayout.
     */
    public void preparedView() {
        if (videoView != null) {
            videoVO = videoView.getVideo();
            int total = videoView.getDuration();
            tv_tottime.setText(PolyvTimeUtils.generateTime(total));
        }

        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(true, false);
        } else {
            sensorHelper.toggle(true, true);
        }
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView iPolyvVideoView) {
        videoView = (PolyvVideoView) iPolyvVideoView;
    }

    @Override
    public void setAnchorView(View view) {

    }

    @Override
    public void hide() {
        // Calls while already hidden do nothing. Removing both messages stops the pending
        // auto-hide and ends the one-second progress loop.
        if (isShowing) {
            handler.removeMessages(HIDE);
            handler.removeMessages(SHOW_PROGRESS);
            isShowing = !isShowing;
            rl_port.setVisibility(GONE);
            if (bitPopWindow !=null){
                bitPopWindow.dissmiss();
            }
            if (routePopWindow !=null){
                routePopWindow.dissmiss();
            }
            if (portSpeedPopWindow!=null){
                portSpeedPopWindow.dissmiss();
            }

        }
    }

    @Override
    public void onClick(View v) {
        /** aop统一设置控件点击延时间 */
        try {
            // The static part comes from initJoinPoints; this controller is passed as both this
            // and target, and the clicked view as the single argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order controller, view, join point is the order ClickClosure.run reads back from
            // its state.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // compiler treat the catch block as ending the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches on the clicked view's id. In initView only iv_land, iv_play, iv_next and
     * port_tv_speed get this listener, and port_tv_speed matches no case, so its click only
     * restarts the hide timer.
     */
    static final void onClickBody(ListengPlayerMediaController shell, View view, JoinPoint joinPoint){
        switch (view.getId()) {
            case R.id.iv_finish:
                shell.changeToPortrait();
                break;
            case R.id.iv_play:
            case R.id.iv_play_land:
                shell.playOrPause();
                break;
            case R.id.iv_land:
                if (shell.mOnItemVideoFullListener !=null){
                    shell.mOnItemVideoFullListener.onVideoFullClick();
                }
                break;

            case R.id.iv_port:
                shell.changeToPortrait();
                break;

            case R.id.iv_back:
                if (shell.mOnItemVideoBackListener!=null){
                    shell.mOnItemVideoBackListener.onVideoBackClick();
                }
                break;
            case R.id.iv_share:
                if (shell.mOnItemVideoShareListener!=null){
                    shell.mOnItemVideoShareListener.onVideoShareClick();
                }
                break;
            case R.id.iv_close_set:
            case R.id.iv_close_share:
            case R.id.iv_close_speed:
            case R.id.iv_close_bit:
                shell.hide();
                break;
            case R.id.iv_next:
            case R.id.iv_next_land:
                if (shell.mOnItemVideoNextListener!=null){
                    shell.mOnItemVideoNextListener.onVideoNextClick();
                }
                break;
        }

        // Every handled click, whatever its id, pushes the auto-hide back to five seconds unless
        // show was given a negative timeout.
        if (!shell.status_showalways) {
            shell.resetHideTime(longTime);
        }
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Created with the default constructor during view construction, so messages are handled on
     * the thread that built the view.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    showProgress();
                    break;
            }
        }

    };

    private void showProgress() {
        // Returning here without rescheduling is what ends the loop once the overlay is hidden or
        // before a video view is set.
        if (!isShowing || videoView == null) {
            return;
        }
        int position = videoView.getCurrentPosition();
        // Duration is rounded down to whole seconds, for example 125678 ms becomes 125000, and a
        // position past it or a completed state is clamped to that value.
        int duration = videoView.getDuration() / 1000 * 1000;
        if (videoView.isCompletedState() || position > duration) {
            position = duration;
        }
        int percent = videoView.getBufferPercentage();
        // While the user drags, the time label and thumb are left alone so a tick does not snap
        // them back; buffer and play state still update.
        if (!status_dragging) {
            tv_curtime.setText(PolyvTimeUtils.generateTime(position));
            if (duration > 0) {
                // The seek bar works on a 0 to 1000 scale, so position 62500 of 125000 gives 500.
                // The long arithmetic keeps 1000 * position from overflowing int once position
                // passes about 2147483 ms.
                long pos = 1000L * position / duration;
                sb_play.setProgress((int) pos);
            } else {
                sb_play.setProgress(0);
            }
        }
        // The buffer percentage from 0 to 100 is scaled by 10 onto the same 0 to 1000 range.
        sb_play.setSecondaryProgress(percent * 10);
        if (videoView.isPlaying()) {
            // A selected play button marks the paused state, matching playOrPause.
            iv_play.setSelected(false);
        } else {
            iv_play.setSelected(true);
        }

        Message msg = handler.obtainMessage(SHOW_PROGRESS);
        // The delay lands the next tick on the next whole second of playback: at position 62300 it
        // waits 700 ms.
        handler.sendMessageDelayed(msg, 1000 - position % 1000);
    }

    /**
     * Drag handling for the play seek bar: during the drag only the time label previews, and the
     * actual seek happens once on release.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar sb) {
            if (sb.isSelected()) {
                sb.setSelected(false);
            }
            switch (sb.getId()) {
                case R.id.sb_play:
                case R.id.sb_play_land:
                    if (videoView != null) {
                        // The target is duration * progress / max, computed in long to avoid
                        // overflow; for example progress 250 of 1000 on a 200000 ms video seeks to
                        // 50000.
                        videoView.seekTo((int) ((long) videoView.getDuration() * sb.getProgress() / sb.getMax()));
                        if (videoView.isCompletedState()) {// 重新播放
                            videoView.start();
                        }
                    }
                    // Clearing the flag lets showProgress update the label and thumb again.
                    status_dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar sb) {
            if (!sb.isSelected()) {
                sb.setSelected(true);
            }

        }

        @Override
        public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
            // Only user drags count; setProgress calls from showProgress also trigger this
            // callback and must not mark a drag.
            if (!fromUser)
                return;
            switch (sb.getId()) {
                case R.id.sb_play:
                case R.id.sb_play_land:
                    // Keeps the overlay up for the whole drag and stops ticks from overwriting the
                    // previewed time.
                    resetHideTime(longTime);
                    status_dragging = true;
                    if (videoView != null) {
                        // Divides by 1000, the scale that showProgress writes in, to preview the
                        // time under the thumb.
                        int newposition = (int) ((long) videoView.getDuration() * progress / 1000);
                        tv_curtime.setText(PolyvTimeUtils.generateTime(newposition));
                    }
                    break;
                case R.id.sb_light:
                    if (videoView != null) {
                        // Brightness and volume receive the raw progress value with no scaling.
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
    };

    @Override
    public void show() {
        show(longTime);
    }

    @Override
    public void show(int timeout) {
        // A negative timeout keeps the overlay up until hide is called, because resetHideTime then
        // posts no HIDE.
        if (timeout < 0)
            status_showalways = true;
        else
            status_showalways = false;

        // Only the hidden-to-shown transition starts the progress loop, so repeated calls never
        // run two loops at once. rl_port is shown only in portrait.
        if (!isShowing) {
            requestFocus();
            handler.removeMessages(SHOW_PROGRESS);
            handler.sendEmptyMessage(SHOW_PROGRESS);
            isShowing = !isShowing;
            setVisibility(VISIBLE);
            if (!PolyvScreenUtils.isLandscape(mContext)) {
                rl_port.setVisibility(VISIBLE);
            }
        }
        // Every call restarts the countdown, even when already showing.
        resetHideTime(timeout);
    }

    private void resetHideTime(int timeout) {
        // Any earlier HIDE is removed first, so at most one is pending and the latest timeout
        // wins.
        handler.removeMessages(HIDE);
        if (timeout >= 0) {
            Message msg = handler.obtainMessage(HIDE);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void release() {

    }

    /**
     * 竖屏切全屏
     */
    public void changeToLandscape() {
        // Rotates to landscape, hides the status bar and stretches the parent to fill the screen.
        PolyvScreenUtils.setLandscape(videoActivity);
        PolyvScreenUtils.hideStatusBar(videoActivity);
        initLandScapeWH();
    }

    private void initLandScapeWH() {
        // Throws NullPointerException if initConfig was never called.
        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_port.setVisibility(View.GONE);
    }

    /**
     * 全屏切竖屏
     */
    public void changeToPortrait() {
        // Rotation also triggers onConfigurationChanged, which repeats this sizing through
        // resetControllerLayout.
        PolyvScreenUtils.setPortrait(videoActivity);
        initPortraitWH();
    }

    public void pause() {
        sensorHelper.disable();
    }

    public void resume() {
        sensorHelper.enable();
    }

    /**
     * Hides the overlay and stops the sensor helper.
     */
    public void disable() {
        hide();
        sensorHelper.disable();
    }

    private void resetControllerLayout() {
        // Hiding first clears pending messages and open popups before the layout switches
        // orientation.
        hide();
        PolyvScreenUtils.reSetStatusBar(videoActivity);
        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(true, true);
            initLandScapeWH();
        } else {
            sensorHelper.toggle(true, false);
            initPortraitWH();
        }
    }

    private void initPortraitWH() {
        // Portrait height comes from PolyvScreenUtils.getHeight16_9, with width filling the
        // parent.
        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = PolyvScreenUtils.getHeight16_9();
        rl_port.setVisibility(View.VISIBLE);
    }

    //播放、暂停
    private void playOrPause() {
        // Does nothing until setMediaPlayer has supplied a view. The listener receives true when
        // playback was just paused and false when it was just started.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                status_isPlaying = false;
                iv_play.setSelected(true);
                if (mOnItemVideoPauseListener!=null){
                    mOnItemVideoPauseListener.onVideoPauseClick(true);
                }
            } else {
                videoView.start();
                status_isPlaying = true;
                iv_play.setSelected(false);
                if (mOnItemVideoPauseListener!=null){
                    mOnItemVideoPauseListener.onVideoPauseClick(false);
                }
            }
        }
    }

    private void toastMsg(String msg){
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }


    public boolean isLock() {
        return isLock;
    }

    static {
        // Runs at class load, before any instance can call onClick.
        initJoinPoints();
    }
    /**
     * This field has no initializer, so it keeps the value set by the static block above it;
     * giving it an initializer here would overwrite that value.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        // Builds the static join point describing execution of onClick(View) on this class, which
        // every click reuses.
        Factory factory = new Factory("ListengPlayerMediaController.java", ListengPlayerMediaController.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.ListengPlayerMediaController",
                        "android.view.View", "view", "", "void"), 513);
    }

    /**
     * Each setter replaces the single stored listener, and null clears it; every callback site
     * checks for null before calling.
     */
    public void setOnItemVideoNextClickListener(onVideoNextListener onItemVideoNextListener){
        this.mOnItemVideoNextListener = onItemVideoNextListener;
    }

    public void setOnItemVideoBackClickListener(onVideoBackListener onItemVideoBackListener){
        this.mOnItemVideoBackListener = onItemVideoBackListener;
    }

    public void setOnItemVideoShareClickListener(onVideoShareListener onItemVideoShareListener){
        this.mOnItemVideoShareListener = onItemVideoShareListener;
    }

    public void setOnItemVideoListClickListener(onVideoListListener onItemVideoListListener){
        this.mOnItemVideoListListener = onItemVideoListListener;
    }

    public void setOnItemVideoPauseClickListener(onVideoPauseListener onItemVideoPauseListener){
        this.mOnItemVideoPauseListener = onItemVideoPauseListener;
    }

    public void setOnItemVideoFullClickListener(onVideoFullListener onItemVideoFullListener){
        this.mOnItemVideoFullListener = onItemVideoFullListener;
    }

    public void setOnFullStatusClickListener(onFullSatusListener onFullStatusListener){
        this.mOnFullStatusListener = onFullStatusListener;
    }

}
