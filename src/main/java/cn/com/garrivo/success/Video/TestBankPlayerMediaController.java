/*
 * Drives the on-screen controls of a Polyv video view from one inflated layout that holds a
 * portrait panel and a landscape panel, only one of which is made visible per show. show(timeout)
 * reveals the controls and starts a Handler loop that refreshes the time labels and both seek bars
 * about once a second. A delayed HIDE message closes them again unless the timeout is negative.
 * Every button funnels into onClick, which plays or pauses, changes speed, bitrate or route
 * through the video view, toggles the landscape lock, or forwards to host listeners, and then
 * re-arms the auto-hide timer. setMediaPlayer must supply the video view before preparedView and
 * the popup menus can read from it, and the flags isShowing, status_dragging, status_showalways
 * and isLock are shared by the show/hide path, the progress loop and the click handlers.
 */
package cn.com.garrivo.success.Video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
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
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * 定制化视频联动控制器
 */
public class TestBankPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener{
    private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();

    /**
     * Handler message code for one progress refresh; each refresh reposts it while the controls
     * are showing, forming a loop.
     */
    private static final int SHOW_PROGRESS = 13;

    private Context mContext = null;
    private View view;
    private Activity videoActivity;
    private RelativeLayout rl_port,rl_land,rl_top,rl_bot;
    private ImageView iv_land,iv_play,iv_back,iv_finish,iv_play_land,iv_port,iv_next,iv_next_land,iv_list,iv_share,iv_lock;
    private TextView tv_curtime,tv_tottime,tv_curtime_land,tv_tottime_land,tv_title,tv_speed,tv_bit,tv_route;
    TextView tv_speed_port;
    private SeekBar sb_play,sb_play_land;
    /**
     * status_dragging stops showProgress from overwriting the time labels and thumb while a seek
     * bar is held; status_showalways is set when show() got a negative timeout and stops onClick
     * from re-arming the hide timer.
     */
    private boolean status_isPlaying,status_dragging,status_showalways;
    /** 速率布局所有view **/
    private LinearLayout ll_side;
    private RelativeLayout rl_center_speed,rl_center_bit;
    private TextView tv_speed05,tv_speed10,tv_speed12,tv_speed15,tv_speed20;
    private ImageView iv_close_speed;
    /** 清晰度布局view **/
    private TextView tv_sc,tv_hd,tv_flu,tv_auto;
    private ImageView iv_close_bit;
    private PolyvPlayerMediaController.onVideoPauseListener mOnItemVideoPauseListener;

    /**
     * Index into the five speeds, not the speed itself: 0 to 4 map to 5, 10, 12, 15 and 20 tenths
     * in updateSpeed, and the same index picks the highlighted entry in showSpeedPopTop. It starts
     * at 1, the 1x entry.
     */
    int	mSpeed = 1;//0.5x  1x  1.2x  1.5x  2x
    /**
     * Landscape-only lock; while true, iv_lock has called toggle(false, false) on the sensor
     * helper.
     */
    private boolean isLock = false;

    private CustomPopWindow bitPopWindow,routePopWindow,portSpeedPopWindow;

    private PolyvPlayerMediaController.onVideoNextListener mOnItemVideoNextListener;
    private PolyvPlayerMediaController.onVideoBackListener mOnItemVideoBackListener;
    private PolyvPlayerMediaController.onVideoShareListener mOnItemVideoShareListener;
    private PolyvPlayerMediaController.onVideoFullListener mOnItemVideoFullListener;
    private PolyvPlayerMediaController.onVideoListListener mOnItemVideoListListener;
    private PolyvPlayerMediaController.onFullSatusListener mOnFullStatusListener;

    private PolyvSensorHelper sensorHelper;

    /**
     * Auto-hide delay in milliseconds, used by show() and by every re-arm of the hide timer.
     */
    private static final int longTime = 5000;
    private View parentView;
    private PolyvVideoView videoView = null;
    private boolean isShowing;
    private PolyvVideoVO videoVO;

    /**
     * Numerals for routes by zero-based index, appended to a prefix in showRouteTop; with five
     * entries the route popup can label at most five routes.
     */
    private String[]	routeStr = {"一","二","三","四","五"};
    /**
     * Handler message code that calls hide().
     */
    private static final int HIDE = 12;

    public TestBankPlayerMediaController(Context context) {
        this(context, null);
    }

    public TestBankPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initConfig(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * The other two constructors chain here. The context is cast to Activity because the screen
     * and sensor helpers take one, so this controller must be created with an Activity context.
     * The layout is inflated with this as its root, so view refers to this same tree.
     */
    public TestBankPlayerMediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        videoActivity = (Activity) context;
        view = LayoutInflater.from(getContext()).inflate(R.layout.polyv_controller_media, this);

        findIdAndNew();

        initView();
    }

    /**
     * Looks up every child view, then runs show() and hide() once, so the controller starts with
     * both panels gone and isShowing false. The handler field is already set here, because field
     * initialisers run before the constructor body that calls this method.
     */
    private void findIdAndNew(){
        rl_port = (RelativeLayout)view.findViewById(R.id.rl_port);
        iv_land = (ImageView)view.findViewById(R.id.iv_land);
        iv_play = (ImageView)view.findViewById(R.id.iv_play);
        tv_curtime = (TextView)view.findViewById(R.id.tv_curtime);
        tv_tottime = (TextView)view.findViewById(R.id.tv_tottime);
        sb_play = (SeekBar)view.findViewById(R.id.sb_play);
        iv_next = (ImageView)view.findViewById(R.id.iv_next);
        iv_back = (ImageView)view.findViewById(R.id.iv_back);
        iv_share = (ImageView)view.findViewById(R.id.iv_share);
        // Back and share start hidden in this controller, although initView still registers their
        // clicks.
        iv_share.setVisibility(GONE);
        iv_back.setVisibility(GONE);
        rl_land = (RelativeLayout)view.findViewById(R.id.rl_land);
        rl_top = (RelativeLayout)view.findViewById(R.id.rl_top);
        rl_bot = (RelativeLayout)view.findViewById(R.id.rl_bot);
        iv_port = (ImageView)view.findViewById(R.id.iv_port);

        iv_play_land = (ImageView)view.findViewById(R.id.iv_play_land);
        iv_finish = (ImageView)view.findViewById(R.id.iv_finish);
        tv_curtime_land = (TextView)view.findViewById(R.id.tv_curtime_land);
        tv_tottime_land = (TextView)view.findViewById(R.id.tv_tottime_land);
        sb_play_land = (SeekBar)view.findViewById(R.id.sb_play_land);
        tv_title = (TextView)view.findViewById(R.id.tv_title);
        tv_speed = (TextView)view.findViewById(R.id.tv_speed);
        tv_bit = (TextView)view.findViewById(R.id.tv_bit);
        tv_route = (TextView)view.findViewById(R.id.tv_route);
        iv_next_land =  (ImageView)view.findViewById(R.id.iv_next_land);
        iv_list = (ImageView)view.findViewById(R.id.iv_list);
        iv_lock = (ImageView)view.findViewById(R.id.iv_lock);
        tv_speed_port = (TextView) view.findViewById(R.id.port_tv_speed);

        // 速率dialog view
        ll_side = (LinearLayout)view.findViewById(R.id.ll_side);
        rl_center_speed = (RelativeLayout)view.findViewById(R.id.rl_center_speed);
        tv_speed05 = (TextView)view.findViewById(R.id.tv_speed05);
        tv_speed10 = (TextView)view.findViewById(R.id.tv_speed10);
        tv_speed12 = (TextView)view.findViewById(R.id.tv_speed12);
        tv_speed15= (TextView)view.findViewById(R.id.tv_speed15);
        tv_speed20 = (TextView)view.findViewById(R.id.tv_speed20);
        iv_close_speed = (ImageView)view.findViewById(R.id.iv_close_speed);
        // 清晰度dialog view
        rl_center_bit = (RelativeLayout)view.findViewById(R.id.rl_center_bit);
        tv_sc = (TextView)view.findViewById(R.id.tv_sc);
        tv_hd = (TextView)view.findViewById(R.id.tv_hd);
        tv_flu = (TextView)view.findViewById(R.id.tv_flu);
        tv_auto = (TextView)view.findViewById(R.id.tv_auto);
        iv_close_bit = (ImageView)view.findViewById(R.id.iv_close_bit);
        // The sensor helper is created before the show()/hide() cycle below and before any pause,
        // resume or toggle call can reach it.
        sensorHelper = new PolyvSensorHelper(videoActivity);
        show();
        hide();
    }

    /**
     * Registers this class as the single click listener so onClick can dispatch by view id, and
     * gives both playback seek bars one shared change listener that tells them apart by id.
     */
    private void initView(){
        iv_land.setOnClickListener(this);
        iv_port.setOnClickListener(this);
        iv_play.setOnClickListener(this);
        iv_play_land.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_next_land.setOnClickListener(this);
        iv_list.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        tv_speed05.setOnClickListener(this);
        tv_speed10.setOnClickListener(this);
        tv_speed12.setOnClickListener(this);
        tv_speed15.setOnClickListener(this);
        tv_speed20.setOnClickListener(this);
        tv_bit.setOnClickListener(this);
        tv_route.setOnClickListener(this);
        tv_sc.setOnClickListener(this);
        tv_hd.setOnClickListener(this);
        tv_flu.setOnClickListener(this);
        tv_auto.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
        iv_close_bit.setOnClickListener(this);
        iv_close_speed.setOnClickListener(this);
        tv_speed_port.setOnClickListener(this);

        sb_play.setOnSeekBarChangeListener(seekBarChangeListener);
        sb_play_land.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Call once the video view holds a prepared video: it caches the video object, writes the
     * total time to both panels, and syncs the speed and bitrate selectors with the player.
     * Without setMediaPlayer beforehand only the sensor toggle at the end runs.
     */
    public void preparedView() {
        if (videoView != null) {
            videoVO = videoView.getVideo();
            int videoDuration = videoView.getDuration();
            tv_tottime.setText(PolyvTimeUtils.generateTime(videoDuration));
            tv_tottime_land.setText(PolyvTimeUtils.generateTime(videoDuration));
            // The player speed is a float and the selector works in tenths, so 1.5 becomes 15 and
            // 0.5 becomes 5; the int cast drops any remaining fraction.
            initSpeedView((int) (videoView.getSpeed() * 10));
            initBitRateView(videoView.getBitRate());
            // Must follow the caching of videoVO above, since it chooses between the
            // single-bitrate branch and the definition-count branch by whether videoVO is null.
            initBitRateViewVisible(videoView.getBitRate());
        }
        // The second toggle argument is false in landscape and true in portrait here;
        // resetControllerLayout passes the reverse for the same orientation.
        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(true,false);
        } else {
            sensorHelper.toggle(true,true);
        }
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }
    /**
     * The cast means only a PolyvVideoView can be attached; any other IPolyvVideoView
     * implementation throws ClassCastException.
     */
    @Override
    public void setMediaPlayer(IPolyvVideoView plv) {
        videoView = (PolyvVideoView) plv;
    }

    @Override
    public void setAnchorView(View view) {

    }

    /**
     * Acts only while shown, so repeated or late HIDE messages do nothing. Removing both message
     * codes also ends the progress loop.
     */
    @Override
    public void hide() {
        if (isShowing){
            handler.removeMessages(HIDE);
            handler.removeMessages(SHOW_PROGRESS);
            // Closing the speed and bitrate panels with the default flag makes each one re-show
            // the top and bottom bars and post a new HIDE after longTime; that message arrives
            // after isShowing is false and does nothing.
            resetSpeedLayout(View.GONE);//隐藏dialog
            resetBitRateLayout(View.GONE);//隐藏dialog
            // XOR with true flips the flag; inside the guard it always goes from true to false.
            isShowing=isShowing^true;
            rl_port.setVisibility(View.GONE);
            rl_land.setVisibility(View.GONE);
            // Any open bitrate, route or portrait speed popup closes together with the controls.
            if (bitPopWindow!=null){
                bitPopWindow.dissmiss();
            }
            if (routePopWindow!=null){
                routePopWindow.dissmiss();
            }
            if (portSpeedPopWindow!=null){
                portSpeedPopWindow.dissmiss();
            }
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void release() {

    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }



    /**
     * pause and resume only stop and restart the sensor helper; the shown code does not touch
     * playback here.
     */
    public void pause() {

        sensorHelper.disable();
    }

    public void resume() {


        sensorHelper.enable();
    }

    /**
     * Hides the controls and turns the sensor helper off; resume() turns it back on.
     */
    public void disable() {
        hide();
        sensorHelper.disable();
    }

    /**
     * A negative timeout pins the controls open: status_showalways is set and resetHideTime posts
     * no HIDE. A timeout of zero or more schedules a hide after that many milliseconds, and show()
     * uses 5000.
     */
    @Override
    public void show(int timeout) {
        if(timeout < 0){
            status_showalways = true;
        }else{
            status_showalways = false;
        }
        // Layout work happens only on the hidden-to-shown change; when already showing, only
        // status_showalways and the hide timer are updated.
        if (!isShowing) {
            resetTopBottomLayout(View.VISIBLE);
            resetSideLayout(View.VISIBLE);
            requestFocus();
            // Removing before sending leaves a single SHOW_PROGRESS queued, so the refresh loop
            // never runs twice. sendEmptyMessage only queues it, so showProgress runs after
            // isShowing is set below.
            handler.removeMessages(SHOW_PROGRESS);
            handler.sendEmptyMessage(SHOW_PROGRESS);
            isShowing=isShowing^true;

            setVisibility(View.VISIBLE);
            // Orientation is read at show time; resetControllerLayout hides the controls on each
            // configuration change, so the next show picks the matching panel.
            if (PolyvScreenUtils.isLandscape(mContext)) {
                rl_land.setVisibility(View.VISIBLE);
                // The lock affects only the landscape panel; the portrait panel ignores isLock.
                if (isLock){
                    rl_top.setVisibility(View.GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(View.GONE);
                }else{
                    rl_top.setVisibility(View.VISIBLE);
                    rl_bot.setVisibility(View.VISIBLE);
                    sb_play_land.setVisibility(View.VISIBLE);
                }

            } else {
                rl_port.setVisibility(View.VISIBLE);
            }

        }
        // Runs even when already showing, so every show call restarts the hide countdown with its
        // own timeout.
        resetHideTime(timeout);
    }

    @Override
    public void show() {
        show(longTime);
    }

    /**
     * Forces landscape and hides the status bar; the panel swap follows on the next show after
     * onConfigurationChanged hides the controls.
     */
    public void changeToLandscape() {
        PolyvScreenUtils.setLandscape(videoActivity);
        PolyvScreenUtils.hideStatusBar(videoActivity);
    }

    /**
     * Only forces portrait; the status bar is restored by resetControllerLayout when the
     * configuration change arrives.
     */
    public void changeToPortrait() {
        PolyvScreenUtils.setPortrait(videoActivity);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetControllerLayout();
    }

    /**
     * Hides the controls, restores the status bar, and toggles the sensor helper with true plus
     * whether the new orientation is landscape.
     */
    private void resetControllerLayout() {
        hide();
        PolyvScreenUtils.reSetStatusBar(videoActivity);
        if (PolyvScreenUtils.isLandscape(mContext)) {
            sensorHelper.toggle(true,true);
        } else {
            sensorHelper.toggle(true,false);
        }
    }

    /**
     * Does nothing before setMediaPlayer. A selected play button means paused; the pause listener
     * receives true on pause and false on resume.
     */
    public void playOrPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                status_isPlaying = false;
                iv_play.setSelected(true);
                iv_play_land.setSelected(true);
                if(mOnItemVideoPauseListener != null)
                    mOnItemVideoPauseListener.onVideoPauseClick(true);
            } else {
                videoView.start();
                status_isPlaying = true;
                iv_play.setSelected(false);
                iv_play_land.setSelected(false);
                if(mOnItemVideoPauseListener != null)
                    mOnItemVideoPauseListener.onVideoPauseClick(false);
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the controller, and both message codes run on that thread.
     */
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

    /**
     * One tick of the progress loop; the loop stops because nothing is reposted once the controls
     * are hidden or no video view is set.
     */
    private void showProgress() {
        if (isShowing && videoView != null) {
            int position = videoView.getCurrentPosition();
            // Integer division drops the partial second, e.g. a duration of 125678 ms gives an end
            // of 125000 ms.
            int end = videoView.getDuration()/1000 * 1000;
            // Clamps to the rounded end once playback completes or passes it, so the bar ends
            // exactly full.
            if (videoView.isCompletedState()||position > end) {
                position = end;
            }
            int percent = videoView.getBufferPercentage();
            // While the user drags, onProgressChanged owns the time labels and the thumb, so only
            // the buffer bar and the play icons update here.
            if (!status_dragging) {
                tv_curtime.setText(PolyvTimeUtils.generateTime(position));
                tv_curtime_land.setText(PolyvTimeUtils.generateTime(position));
                if (end > 0) {
                    // Progress is in thousandths of the rounded duration. The long multiply avoids
                    // int overflow once 1000 × position passes Integer.MAX_VALUE, about 35.8
                    // minutes into the video. Example: position 62500 and end 125000 give 500.
                    long pos = 1000L * position / end;
                    sb_play.setProgress((int)pos);
                    sb_play_land.setProgress((int)pos);
                } else {
                    // An end of zero would divide by zero above, so both bars are set to zero
                    // instead.
                    sb_play.setProgress(0);
                    sb_play_land.setProgress(0);
                }
            }
            // The buffer percentage from 0 to 100 is scaled to the same thousandths, so 40 becomes
            // 400.
            sb_play.setSecondaryProgress(percent * 1000 / 100);
            sb_play_land.setSecondaryProgress(percent * 1000 / 100);
            // The play icons are re-synced on every tick, so a pause or completion that did not go
            // through playOrPause shows within about a second.
            if(videoView.isPlaying()){
                iv_play.setSelected(false);
                iv_play_land.setSelected(false);
            }else{
                iv_play.setSelected(true);
                iv_play_land.setSelected(true);
            }
            Message msg = handler.obtainMessage(SHOW_PROGRESS);
            // The delay lines the next tick up with the next whole second of playback: at position
            // 62500 it waits 500 ms, and at an exact second it waits the full 1000 ms.
            handler.sendMessageDelayed(msg, 1000 - position % 1000);
        }
    }

    /**
     * Always cancels the pending HIDE first, so at most one is queued; a negative timeout
     * therefore leaves no hide scheduled.
     */
    private void resetHideTime(int timeout) {
        handler.removeMessages(HIDE);
        if(timeout >= 0){
            handler.sendMessageDelayed(handler.obtainMessage(HIDE), timeout);
        }
    }

    private void resetTopBottomLayout(int visibility) {
        resetTopBottomLayout(visibility, false);
    }

    /**
     * With hide2 true only the top bar changes; the bottom bar and the landscape seek bar keep
     * their state.
     */
    private void resetTopBottomLayout(int visibility,boolean hide2) {
        rl_top.setVisibility(visibility);
        if(!hide2){
            rl_bot.setVisibility(visibility);
            sb_play_land.setVisibility(visibility);
        }

    }
    private void resetSideLayout(int visibility) {
        ll_side.setVisibility(visibility);
    }
    private void resetSpeedLayout(int visibility) {
        resetSpeedLayout(visibility, true);
    }

    /**
     * Shows or hides the centred speed panel. Showing pins the controls open, hides the top bar
     * and closes the bitrate panel without restoring bars, so only one centre panel is open at a
     * time. Hiding with hide true restores the bars; hide false only closes the panel, which is
     * how the bitrate panel closes this one.
     */
    private void resetSpeedLayout(int visibility, boolean hide) {
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetBitRateLayout(View.GONE, false);
        } else if (hide) {
            // 这段代码代表隐藏speed layout，显示top bottom layout
            resetTopBottomLayout(View.VISIBLE);
            requestFocus();
            // Re-arms the 5 second countdown even if the controls were pinned; status_showalways
            // itself stays as it was until the next show call.
            resetHideTime(longTime);
        }
        rl_center_speed.setVisibility(visibility);
    }

    /* 初始化速率切换按钮状态和文字 */
    private void initSpeedView(int sspeed) {
        tv_speed05.setSelected(false);
        tv_speed10.setSelected(false);
        tv_speed12.setSelected(false);
        tv_speed15.setSelected(false);
        tv_speed20.setSelected(false);
        // sspeed is the speed in tenths; any value other than 5, 10, 12, 15 or 20 leaves every
        // option unselected and tv_speed showing its previous text.
        switch (sspeed) {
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

    /*重置速率，初始化*/
    final void resetSpeedView(int sspeed) {
        // Updates the selector first, then turns tenths back into the float speed, so 15 becomes
        // 1.5f. The portrait popup is dismissed here, but tv_speed_port's text is set only by that
        // popup's own handlers.
        initSpeedView(sspeed);
        if (videoView != null) {
            videoView.setSpeed(sspeed / 10f);
        }

        if (portSpeedPopWindow!=null){
            portSpeedPopWindow.dissmiss();
        }
    }

    /**
     * Bitrate codes 3, 2, 1 and 0 each map to one definition label and option; any other code
     * clears all options and leaves tv_bit unchanged.
     */
    private void initBitRateView(int bitrate) {
        tv_sc.setSelected(false);
        tv_hd.setSelected(false);
        tv_flu.setSelected(false);
        tv_auto.setSelected(false);
        switch (bitrate) {
            case 3:
                tv_bit.setText("超清");
                tv_sc.setSelected(true);
                break;
            case 2:
                tv_bit.setText("高清");
                tv_hd.setSelected(true);
                break;
            case 1:
                tv_bit.setText("流畅");
                tv_flu.setSelected(true);
                break;
            case 0:
                tv_bit.setText("自动");
                tv_auto.setSelected(true);
                break;
        }
    }

    /**
     * Labels routes 1 to 3 only; routes 4 and 5, which showRouteTop can offer, leave tv_route as
     * it was.
     */
    private void initRouteRateView(int bitrate) {
        switch (bitrate) {
            case 3:
                tv_route.setText("线路三");
                break;
            case 2:
                tv_route.setText("线路二");
                break;
            case 1:
                tv_route.setText("线路一");
                break;
        }
    }

    /**
     * Chooses which definition options are offered. Without a cached video, only the option for
     * the current bitrate is shown.
     */
    private void initBitRateViewVisible(int bitrate) {
        tv_sc.setVisibility(GONE);
        tv_hd.setVisibility(GONE);
        tv_flu.setVisibility(GONE);
        tv_auto.setVisibility(GONE);
        if (videoVO == null) {
            switch (bitrate) {
                case 3:
                    tv_sc.setVisibility(VISIBLE);
                    break;
                case 2:
                    tv_hd.setVisibility(VISIBLE);
                    break;
                case 1:
                    tv_flu.setVisibility(VISIBLE);
                    break;
                case 0:
                    tv_auto.setVisibility(VISIBLE);
                    break;
            }
        } else {
            // The missing breaks make the cases fall through, so a higher definition count also
            // reveals every lower option: 3 shows all four, 2 shows all but the top one, 1 shows
            // the lowest one plus auto, and any other count shows none.
            switch (videoVO.getDfNum()) {
                case 3:
                    tv_sc.setVisibility(VISIBLE);
                case 2:
                    tv_hd.setVisibility(VISIBLE);
                case 1:
                    tv_flu.setVisibility(VISIBLE);
                    tv_auto.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    private void resetBitRateLayout(int visibility) {
        resetBitRateLayout(visibility, true);
    }

    /**
     * Bitrate counterpart of resetSpeedLayout with the same rules: showing pins the controls and
     * closes the speed panel, and hiding with hide true restores the bars and the timer.
     */
    private void resetBitRateLayout(int visibility, boolean hide) {
        if (visibility == View.VISIBLE) {
            show(-1);
            resetTopBottomLayout(View.GONE, true);
            resetSpeedLayout(View.GONE, false);
        } else if (hide) {
            // 这段代码代表隐藏bit layout，显示top bottom layout
            resetTopBottomLayout(View.VISIBLE);
            requestFocus();
            resetHideTime(longTime);
        }
        rl_center_bit.setVisibility(visibility);
    }

    /**
     * The tag uses initBitRateView's codes. The label changes even without a video view, and the
     * controls hide after the change is requested.
     */
    final void resetBitRateView(int tag) {
        initBitRateView(tag);
        if (videoView != null) {
            videoView.changeBitRate(tag);
        }
        if (bitPopWindow!=null){
            bitPopWindow.dissmiss();
        }
        hide();
    }
    /**
     * Route counterpart of resetBitRateView; tag is the one-based route number.
     */
    final void resetRouteView(int tag) {
        initRouteRateView(tag);
        if (videoView != null) {
            videoView.changeRoute(tag);
        }
        if (routePopWindow!=null){
            routePopWindow.dissmiss();
        }
        hide();

    }

    private void toastMsg(String msg){
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * After the per-id action, every click restarts the auto-hide countdown unless show() was last
     * given a negative timeout. Close buttons call hide() first, so the HIDE re-armed afterwards
     * finds the controls hidden and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_land:
                if (mOnItemVideoFullListener!=null){
                    mOnItemVideoFullListener.onVideoFullClick();
                }
                break;
            case R.id.iv_port:
            case R.id.iv_finish:
                changeToPortrait();
                break;
            case R.id.iv_play:
            case R.id.iv_play_land:
                playOrPause();
                break;
            case R.id.iv_next:
            case R.id.iv_next_land:
                if (mOnItemVideoNextListener!=null){
                    mOnItemVideoNextListener.onVideoNextClick();
                }
                break;
            case R.id.iv_back:
                if (mOnItemVideoBackListener!=null){
                    mOnItemVideoBackListener.onVideoBackClick();
                }
                break;
            case R.id.iv_share:
                if (mOnItemVideoShareListener!=null){
                    mOnItemVideoShareListener.onVideoShareClick();
                }
                break;
            // Each click moves the index to the next of 0.5x, 1x, 1.2x, 1.5x and 2x, wrapping from
            // 2x back to 0.5x; an index outside 0 to 4 stays unchanged.
            case R.id.tv_speed:
                if (mSpeed==0){
                    mSpeed=1;
                }else if(mSpeed==1){
                    mSpeed=2;
                }else if (mSpeed==2){
                    mSpeed=3;
                }else if(mSpeed==3){
                    mSpeed=4;
                }else if(mSpeed==4){
                    mSpeed=0;
                }
                updateSpeed();
                break;
            // The centre panel options pass tenths directly and leave mSpeed unchanged, so the
            // portrait popup's highlight can differ from the speed actually set.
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
            case R.id.tv_bit:
                showPopTop();
                break;
            case R.id.tv_route:
                showRouteTop();
                break;
            case R.id.iv_lock:
                // While locked, show() also keeps the top bar, bottom bar and seek bar hidden.
                if (isLock){
                    isLock=false;
                    sensorHelper.toggle(true,false);
                    rl_top.setVisibility(View.VISIBLE);
                    rl_bot.setVisibility(View.VISIBLE);
                    sb_play_land.setVisibility(VISIBLE);
                    iv_lock.setImageResource(R.mipmap.success_video_deblocking);
                }else{
                    // Locking hides the landscape bars at once and swaps the icon; unlocking
                    // restores them and calls toggle(true, false) on the sensor helper.
                    isLock=true;
                    sensorHelper.toggle(false, false);
                    rl_top.setVisibility(View.GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(GONE);
                    iv_lock.setImageResource(R.mipmap.success_video_lock);
                }
                break;
            case R.id.iv_close_speed:
            case R.id.iv_close_bit:
            case R.id.iv_close_share:
            case R.id.iv_close_set:
                hide();
                break;
            case R.id.iv_list:
                if (mOnItemVideoListListener!=null){
                    // The bars are hidden only when a list listener is set; without one, the click
                    // only re-arms the hide timer.
                    rl_top.setVisibility(View.GONE);
                    rl_bot.setVisibility(View.GONE);
                    sb_play_land.setVisibility(GONE);
                    mOnItemVideoListListener.onVideoListClick();
                }

                break;
            case R.id.port_tv_speed:
                showSpeedPopTop();
                break;

        }
        if(!status_showalways)
            resetHideTime(longTime);
    }

    /**
     * Shared by both playback seek bars: a drag previews the time on every change and only seeks
     * when the thumb is released.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress calls from showProgress also arrive here with fromUser false; returning
            // early keeps them from marking a drag or resetting the hide timer.
            if (!fromUser) {
                return;
            }
            switch (seekBar.getId()) {
                case R.id.sb_light:
                    if (videoView!=null){
                        videoView.setBrightness(videoActivity, progress);
                    }
                    break;
                case R.id.sb_volume:
                    if (videoView!=null){
                        videoView.setVolume(progress);
                    }
                    break;
                case R.id.sb_play_land:
                case R.id.sb_play:
                    resetHideTime(longTime);
                    // Setting the flag stops showProgress from overwriting the previewed time;
                    // onStopTrackingTouch clears it after seeking.
                    status_dragging = true;
                    if (videoView != null) {
                        // Maps thousandths back to milliseconds with a long product to avoid
                        // overflow, e.g. duration 600000 and progress 250 give 150000.
                        int newPosition = (int) ((long) videoView.getDuration() * progress / 1000);
                        tv_curtime.setText(PolyvTimeUtils.generateTime(newPosition));
                        tv_curtime_land.setText(PolyvTimeUtils.generateTime(newPosition));
                    }
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The bar stays selected for the length of the drag; onStopTrackingTouch clears it.
            if (!seekBar.isSelected()) {
                seekBar.setSelected(true);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.isSelected()) {
                seekBar.setSelected(false);
            }
            switch (seekBar.getId()) {
                case R.id.sb_play_land:
                case R.id.sb_play:
                    if (videoView != null) {
                        // Divides by the bar's own max rather than 1000, so with a max of 1000, a
                        // progress of 500 on a 600000 ms video seeks to 300000.
                        int newPosition = (int) ((long) videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
                        videoView.seekTo(newPosition);
                        // If playback had completed, start() is called after the seek so the video
                        // plays on from the new position.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    // Cleared even without a video view, so the progress loop goes back to
                    // updating the labels.
                    status_dragging = false;
                    break;
            }
        }

    };

    public boolean isLock() {
        return isLock;
    }

    public void setOnItemVideoNextClickListener(PolyvPlayerMediaController.onVideoNextListener onVideoNextListener){
        this.mOnItemVideoNextListener = onVideoNextListener;
    }
    public void setOnItemVideoBackClickListener(PolyvPlayerMediaController.onVideoBackListener onVideoBackListener){
        this.mOnItemVideoBackListener = onVideoBackListener;
    }

    public void setOnItemVideoShareClickListener(PolyvPlayerMediaController.onVideoShareListener onVideoShareListener){
        this.mOnItemVideoShareListener = onVideoShareListener;
    }

    public void setOnItemVideoListClickListener(PolyvPlayerMediaController.onVideoListListener onVideoListListener){
        this.mOnItemVideoListListener = onVideoListListener;
    }

    public void setOnItemVideoPauseClickListener(PolyvPlayerMediaController.onVideoPauseListener onVideoPauseListener){
        this.mOnItemVideoPauseListener = onVideoPauseListener;
    }

    public void setOnItemVideoFullClickListener(PolyvPlayerMediaController.onVideoFullListener onVideoFullListener){
        this.mOnItemVideoFullListener = onVideoFullListener;
    }

    public void setOnFullStatusClickListener(PolyvPlayerMediaController.onFullSatusListener onFullSatusListener){
        this.mOnFullStatusListener = onFullSatusListener;
    }

    public interface onVideoNextListener{
        public void onVideoNextClick();
    }

    public interface onVideoBackListener{
        public void onVideoBackClick();
    }

    public interface onVideoShareListener{
        public void onVideoShareClick();
    }

    public interface onVideoListListener{
        public void onVideoListClick();
    }

    public interface onVideoPauseListener{
        public void onVideoPauseClick(boolean pause);
    }
    public interface onFullSatusListener{
        public void onFullSatusClick(int status);
    }
    public interface onVideoFullListener{
        public void onVideoFullClick();
    }

    /**
     * Builds a new bitrate popup on every call and reads the bitrate straight from videoView, so
     * setMediaPlayer must have run. The current option gets the highlight colour and the others
     * white; auto (0) keeps the layout's colours.
     */
    private void showPopTop(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_bit, null);
        TextView bit_hd = (TextView) contentView.findViewById(R.id.bit_hd);
        TextView bit_sd = (TextView) contentView.findViewById(R.id.bit_sd);
        TextView bit_flu = (TextView) contentView.findViewById(R.id.bit_flu);
        switch (videoView.getBitRate()) {
            case 3://超清
                bit_sd.setTextColor(Color.parseColor("#00d6a3"));
                bit_hd.setTextColor(Color.parseColor("#ffffff"));
                bit_flu.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2://高清
                bit_sd.setTextColor(Color.parseColor("#ffffff"));
                bit_hd.setTextColor(Color.parseColor("#00d6a3"));
                bit_flu.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1://流畅
                bit_sd.setTextColor(Color.parseColor("#ffffff"));
                bit_hd.setTextColor(Color.parseColor("#ffffff"));
                bit_flu.setTextColor(Color.parseColor("#00d6a3"));
                break;
            case 0://自动
                break;
        }
        // Each option applies its bitrate code through resetBitRateView, which dismisses this
        // popup and hides the controls.
        bit_hd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetBitRateView(2);
            }
        });
        bit_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetBitRateView(3);
            }
        });
        bit_flu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetBitRateView(1);
            }
        });
        bitPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .create()//创建PopupWindow
                ;
        // Places the popup above tv_bit: a dropdown starts at the anchor's bottom edge, so moving
        // up by the anchor's height plus the popup's height, then down 30 px, lets it overlap the
        // button slightly; x shifts it 100 px left.
        bitPopWindow.showAsDropDown(tv_bit, -100, -(tv_bit.getHeight()+bitPopWindow.getHeight())+30);
    }

    /**
     * Builds one entry per route the video view reports; setMediaPlayer must have run first.
     */
    private void showRouteTop(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_route, null);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.pop_top_video_route_lay);
        final int route = videoView.getRouteCount();
        // Routes are one-based in the player and entries zero-based here, so current route 2
        // highlights entry 1, and a click on entry i passes i + 1.
        final int select = videoView.getCurrentRoute()-1;
        // Also refreshes tv_route from the current route each time the menu opens.
        initRouteRateView(videoView.getCurrentRoute());
        if (route>0){
            for (int i=0;i<route;i++){
                TextView tvContent = new TextView(mContext);
                tvContent.setText("线路"+routeStr[i]);
                tvContent.setPadding(DensityUtil.dip2px(mContext,30),DensityUtil.dip2px(mContext,5),0,0);
                if (select==i){
                    tvContent.setTextColor(GetResourcesUitils.getColor(mContext,R.color.theme_blue));
                }else{
                    tvContent.setTextColor(GetResourcesUitils.getColor(mContext,R.color.white));
                }
                final int finalI = i;
                layout.addView(tvContent);
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetRouteView(finalI+1);
                    }
                });
            }

        }
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        routePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .create()//创建PopupWindow
                ;
        // Same above-the-anchor placement as the bitrate popup, shifted 130 px left.
        routePopWindow.showAsDropDown(tv_route, -130, -(tv_route.getHeight()+routePopWindow.getHeight())+30);
    }

    /**
     * Portrait speed menu, rebuilt on every call, with the entry for mSpeed highlighted. Each pick
     * sets the portrait label, stores the index in mSpeed, and applies the speed in tenths, which
     * also dismisses the popup.
     */
    private void showSpeedPopTop(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_speed, null);
        TextView speed_05 = (TextView) contentView.findViewById(R.id.tv_speed_05);
        TextView speed_10 = (TextView) contentView.findViewById(R.id.tv_speed_10);
        TextView speed_12 = (TextView) contentView.findViewById(R.id.tv_speed_12);
        TextView speed_15 = (TextView) contentView.findViewById(R.id.tv_speed_15);
        TextView speed_20 = (TextView) contentView.findViewById(R.id.tv_speed_20);
        switch (mSpeed) {
            case 0:
                speed_05.setTextColor(Color.parseColor("#00d6a3"));
                speed_10.setTextColor(Color.parseColor("#ffffff"));
                speed_12.setTextColor(Color.parseColor("#ffffff"));
                speed_15.setTextColor(Color.parseColor("#ffffff"));
                speed_20.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                speed_05.setTextColor(Color.parseColor("#ffffff"));
                speed_10.setTextColor(Color.parseColor("#00d6a3"));
                speed_12.setTextColor(Color.parseColor("#ffffff"));
                speed_15.setTextColor(Color.parseColor("#ffffff"));
                speed_20.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                speed_05.setTextColor(Color.parseColor("#ffffff"));
                speed_10.setTextColor(Color.parseColor("#ffffff"));
                speed_12.setTextColor(Color.parseColor("#00d6a3"));
                speed_15.setTextColor(Color.parseColor("#ffffff"));
                speed_20.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                speed_05.setTextColor(Color.parseColor("#ffffff"));
                speed_10.setTextColor(Color.parseColor("#ffffff"));
                speed_12.setTextColor(Color.parseColor("#ffffff"));
                speed_15.setTextColor(Color.parseColor("#00d6a3"));
                speed_20.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 4:
                speed_05.setTextColor(Color.parseColor("#ffffff"));
                speed_10.setTextColor(Color.parseColor("#ffffff"));
                speed_12.setTextColor(Color.parseColor("#ffffff"));
                speed_15.setTextColor(Color.parseColor("#ffffff"));
                speed_20.setTextColor(Color.parseColor("#00d6a3"));
                break;
        }
        speed_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_speed_port.setText("0.5x");
                mSpeed = 0;
                resetSpeedView(5);
            }
        });
        speed_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_speed_port.setText("1x");
                mSpeed = 1;
                resetSpeedView(10);
            }
        });
        speed_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_speed_port.setText("1.2x");
                mSpeed = 2;
                resetSpeedView(12);
            }
        });
        speed_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_speed_port.setText("1.5x");
                mSpeed = 3;
                resetSpeedView(15);
            }
        });
        speed_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_speed_port.setText("2.0x");
                mSpeed = 4;
                resetSpeedView(20);
            }
        });
        portSpeedPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .create()//创建PopupWindow
                ;
        portSpeedPopWindow.showAsDropDown(tv_speed_port, -100, -(tv_speed_port.getHeight()+portSpeedPopWindow.getHeight())+30);
    }

    /**
     * Maps the speed index to tenths: 0 to 5, 1 to 10, 2 to 12, 3 to 15 and 4 to 20; any other
     * index changes nothing.
     */
    private void updateSpeed() {
        if (mSpeed == 1){
            resetSpeedView(10);
        }else if(mSpeed == 2){
            resetSpeedView(12);
        }else if(mSpeed == 3){
            resetSpeedView(15);
        }else if(mSpeed == 4){
            resetSpeedView(20);
        }else if (mSpeed == 0){
            resetSpeedView(5);
        }
    }

    /**
     * Type 1 hides the bitrate button and type 2 shows it; other values are ignored.
     */
    public void setHdGone(int type){
        if (type==1){
            tv_bit.setVisibility(GONE);
        }else if(type==2){
            tv_bit.setVisibility(VISIBLE);
        }
    }

}
