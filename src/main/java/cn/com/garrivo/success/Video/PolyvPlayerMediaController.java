/*
 * Drives the on-screen controls of a PolyvVideoView, with a portrait group and a landscape group
 * inflated from one layout. The constructor finds every view, wires the clicks and both play seek
 * bars, then runs show() and hide() once, so the controller starts hidden with isShowing false.
 * setMediaPlayer and initConfig must supply the video view and the resizable parent before
 * playback or any orientation change. While the controls are visible, a Handler repeats
 * SHOW_PROGRESS about once a second to sync the times, the seek bars and the play buttons, and a
 * delayed HIDE message hides the controls. Clicks pass through SingleClickAspect, and handleClick
 * then dispatches them by view id, while popups anchored above the portrait buttons offer speed,
 * bit-rate and route choices.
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
import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.example.zhouwei.library.CustomPopWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PolyvPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener{

	private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();
    private Context mContext = null;
    /**
     * Set by casting the constructor's context, so the controller can only be built with an
     * Activity context; any other context fails with a ClassCastException.
     */
    private Activity videoActivity;//视频所在的 Activity
    private  PolyvVideoView videoView = null;
	private View view;
	/**
	 * Flipped only inside show() and hide(), each of which acts only when the flag has the
	 * opposite value, so calling either one twice in a row does nothing the second time.
	 */
	private boolean isShowing;
	/**
	 * Supplied by initConfig. initLandScapeWH and initPortraitWH resize it, so it must be set
	 * before changeToLandscape, changeToPortrait or any configuration change.
	 */
	private View parentView;
	private PolyvSensorHelper sensorHelper;
	/**
	 * Read in preparedView from videoView.getVideo(). Its getDfNum decides which bit-rate choices
	 * initBitRateViewVisible shows.
	 */
	private PolyvVideoVO videoVO;//视频具体信息
	
	private static final int HIDE = 12;
	private static final int SHOW_PROGRESS = 13;
	/**
	 * Default auto-hide delay in milliseconds, used by show(), by the panel-closing paths and
	 * after every handled click.
	 */
	private static final int longTime = 5000;
	
	/**
	 * True while the user drags a play seek bar, so that showProgress does not overwrite the thumb
	 * and time text the drag is setting. onStopTrackingTouch clears it.
	 */
	private boolean status_dragging;
	/**
	 * Set when show() gets a negative timeout, which is what the speed and bit-rate panels pass.
	 * While it is set, handleClick does not schedule a new HIDE.
	 */
	private boolean status_showalways;
	private boolean status_isPlaying;
	/**
	 * Index 0 to 4 in the tap-to-cycle speed list that updateSpeed maps to 0.5x, 1x, 1.2x, 1.5x
	 * and 2x. The starting value 1 stands for 1x.
	 */
	int mSpeed = 1;
	
	/**
	 * Landscape lock toggled by iv_lock. While it is true, show() keeps the landscape top bar,
	 * bottom bar and seek bar hidden.
	 */
	private boolean isLock = false;
	
	//---------
	private RelativeLayout rl_port,rl_land,rl_top,rl_bot;//竖屏、横屏、顶部、底部父控件
	private ImageView iv_land,iv_play,iv_port,iv_play_land;//竖屏全屏按钮、暂停按钮、横屏全屏按钮、暂停按钮
	private TextView tv_curtime,tv_tottime,tv_curtime_land,tv_tottime_land;//时间进度
	private SeekBar sb_play,sb_play_land; //播放、滑动条
	private ImageView iv_next,iv_back,iv_finish,iv_share,iv_next_land,iv_list,iv_lock;//下一集、返回、退出全屏、分享、课程表、锁屏
	private TextView tv_title,tv_speed,tv_bit,tv_route;//标题、 倍速、清晰度 线路

	//顶部右侧倍速弹出层
	TextView tv_speed_port;//播放器右上角的倍速按钮 竖屏播放器的倍速入口
	private LinearLayout ll_side;//播放器右侧布局
	private RelativeLayout rl_center_speed;//倍速选择菜单框子
	private TextView tv_speed05,tv_speed10,tv_speed12,tv_speed15,tv_speed20;
	private ImageView iv_close_speed;
	
	//顶部右侧清晰度弹出层
	private RelativeLayout rl_center_bit;
	private TextView tv_sc,tv_hd,tv_flu,tv_auto;
	private ImageView iv_close_bit;
	
	
	/**
	 * A Handler created without a Looper binds to the looper of the thread that builds the
	 * controller, so hide and showProgress run on that thread. HIDE and SHOW_PROGRESS are the only
	 * message codes it handles.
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
	
    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }


    /**
     * Built once in the static initializer. onClick uses it as the static part of the join point
     * it creates for each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static void initClickJoinPoint() {
        Factory factory = new Factory("PolyvPlayerMediaController.java", PolyvPlayerMediaController.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController",
                        "android.view.View", "view", "", "void"), 831);
    }

	public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
    /**
     * The inflate attaches the layout to this view, so view is the controller itself. findIdAndNew
     * must run before initView, because initView registers listeners on the fields that
     * findIdAndNew assigns.
     */
    public PolyvPlayerMediaController(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.mContext = context;
        this.videoActivity = (Activity)context;
        view = LayoutInflater.from(getContext()).inflate(R.layout.polyv_controller_media, this);
        findIdAndNew();
        initView();
    }

    
	public void initConfig(ViewGroup parentView) {
		this.parentView = parentView;
	}
	
	
	/**
	 * 初始化找ID
	 * */
	private void findIdAndNew() {
		/**竖屏、横屏父控件*/
		rl_port = (RelativeLayout) view.findViewById(R.id.rl_port);
		rl_land = (RelativeLayout) view.findViewById(R.id.rl_land);
		rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
		rl_bot = (RelativeLayout) view.findViewById(R.id.rl_bot);
		
		/**竖屏全屏按钮、暂停按钮、横屏全屏按钮、暂停按钮*/
		iv_land = (ImageView) view.findViewById(R.id.iv_land);
		iv_play = (ImageView) view.findViewById(R.id.iv_play);
		iv_port = (ImageView) view.findViewById(R.id.iv_port);
		iv_play_land = (ImageView) view.findViewById(R.id.iv_play_land);
		iv_finish = (ImageView) view.findViewById(R.id.iv_finish);
		
		/**时间进度*/
		tv_curtime = (TextView) view.findViewById(R.id.tv_curtime);
		tv_tottime = (TextView) view.findViewById(R.id.tv_tottime);
		tv_curtime_land = (TextView) view.findViewById(R.id.tv_curtime_land);
		tv_tottime_land = (TextView) view.findViewById(R.id.tv_tottime_land);
		
		/**播放、滑动条*/
		sb_play = (SeekBar) view.findViewById(R.id.sb_play);
		sb_play_land = (SeekBar) view.findViewById(R.id.sb_play_land);
		
		/**下一集、返回、分享、课程表、锁屏*/
		iv_next = (ImageView) view.findViewById(R.id.iv_next);
		iv_back = (ImageView) view.findViewById(R.id.iv_back);
		iv_share = (ImageView) view.findViewById(R.id.iv_share);
		iv_next_land = (ImageView) view.findViewById(R.id.iv_next_land);
		iv_list = (ImageView) view.findViewById(R.id.iv_list);
		iv_lock = (ImageView) view.findViewById(R.id.iv_lock);
		
		/**标题*/
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		
		/**倍速*/
		tv_speed = (TextView) view.findViewById(R.id.tv_speed);
		tv_speed_port = (TextView) view.findViewById(R.id.port_tv_speed);
		
		/**清晰度、线路*/
		tv_bit = (TextView) view.findViewById(R.id.tv_bit);
		tv_route = (TextView) view.findViewById(R.id.tv_route);
		
		ll_side = (LinearLayout) view.findViewById(R.id.ll_side);
		rl_center_speed = (RelativeLayout) view.findViewById(R.id.rl_center_speed);
		tv_speed05 = (TextView) view.findViewById(R.id.tv_speed05);
		tv_speed10 = (TextView) view.findViewById(R.id.tv_speed10);
		tv_speed12 = (TextView) view.findViewById(R.id.tv_speed12);
		tv_speed15 = (TextView) view.findViewById(R.id.tv_speed15);
		tv_speed20 = (TextView) view.findViewById(R.id.tv_speed20);
		iv_close_speed = (ImageView) view.findViewById(R.id.iv_close_speed);
		
		rl_center_bit = (RelativeLayout) view.findViewById(R.id.rl_center_bit);
		tv_sc = (TextView) view.findViewById(R.id.tv_sc);
		tv_hd = (TextView) view.findViewById(R.id.tv_hd);
		tv_flu = (TextView) view.findViewById(R.id.tv_flu);
		tv_auto = (TextView) view.findViewById(R.id.tv_auto);
		iv_close_bit = (ImageView) view.findViewById(R.id.iv_close_bit);

		//---------初始化内容
		sensorHelper = new PolyvSensorHelper(this.videoActivity);
		// show() makes the controls visible, sets isShowing and schedules HIDE. hide() then
		// removes the pending messages and sets everything back to GONE, so the controller starts
		// hidden in a consistent state. The SHOW_PROGRESS sent in between returns at once because
		// videoView is still null.
		show();
		hide();
	}

	/**
	 * 初始化监听
	 * */
	private void initView() {
		/**全屏*/
		iv_land.setOnClickListener(this);
		/**退出全屏*/
		iv_port.setOnClickListener(this);
		/**播放器暂停按钮*/
		iv_play.setOnClickListener(this);

		/**横屏播放器暂停按钮*/
		iv_play_land.setOnClickListener(this);
		
		/**播放器退出全屏按钮(横屏下)*/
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
	    
	    /**清晰度、线路入口*/
	    tv_bit.setOnClickListener(this);
	    tv_route.setOnClickListener(this);
	    //超清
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
	
	//-----------------------------------------
	
	public void preparedView() {
		// Without a video view, only the sensor toggle below runs and the duration, speed and
		// bit-rate views keep their current state.
		if (videoView != null) {
			videoVO = videoView.getVideo();
			int videoDuration = videoView.getDuration();
			tv_tottime.setText(PolyvTimeUtils.generateTime(videoDuration));
			tv_tottime_land.setText(PolyvTimeUtils.generateTime(videoDuration));

			//设置倍数
			float i = videoView.getSpeed() * 10;
			initSpeedView((int)i);
			//设置清晰度
			initBitRateView(videoView.getBitRate());
			initBitRateViewVisible(videoView.getBitRate());
		}
		// The second argument depends on the current orientation. resetControllerLayout passes the
		// opposite value for the same orientation.
		if (PolyvScreenUtils.isLandscape(mContext)) {
			sensorHelper.toggle(true, false);
		} else {
			sensorHelper.toggle(true, true);
		}
	}
	
	public void setTitle(String title) {
		tv_title.setText(title);
	}
	
	
	//-------------------进度条---------------------------
	SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// setProgress calls made by showProgress also arrive here. Returning early keeps the
			// periodic update from resetting the hide timer or the drag flag.
			if (!fromUser) {
				// We're not interested in programmatically generated changes to
				// the progress bar's position.
				return;
			}

			switch (seekBar.getId()) {
			case R.id.sb_light:
				if (videoView != null) {
					videoView.setBrightness(videoActivity, progress);
				}
				break;
			case R.id.sb_volume:
				if (videoView != null) {
					videoView.setVolume(progress);
				}
				break;
			// Progress is on a 0 to 1000 scale. For a 120000 ms video at progress 250, the preview
			// time is 120000 * 250 / 1000 = 30000 ms. The cast to long keeps the product from
			// overflowing int on long videos, and this step only updates the text, since the
			// actual seek happens when the touch ends.
			case R.id.sb_play:
				resetHideTime(longTime);
				status_dragging = true;
				if (videoView != null) {
					long time = (int) ((long) videoView.getDuration() * progress / 1000L);
					tv_curtime.setText(PolyvTimeUtils.generateTime(time));
					tv_curtime_land.setText(PolyvTimeUtils.generateTime(time));
				}
				break;
			case R.id.sb_play_land:
				resetHideTime(longTime);
				status_dragging = true;
				if (videoView != null) {
					long time = (int) ((long) videoView.getDuration() * progress / 1000L);
					tv_curtime.setText(PolyvTimeUtils.generateTime(time));
					tv_curtime_land.setText(PolyvTimeUtils.generateTime(time));
				}
				break;
			}

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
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
			case R.id.sb_play:
			case R.id.sb_play_land:
				if (videoView != null) {
					// Here the position is scaled by getMax() rather than 1000. If playback had
					// completed, start() is called so that the seek resumes play.
					videoView.seekTo((int) ((long) videoView.getDuration() * seekBar.getProgress() / seekBar.getMax()));
					if (videoView.isCompletedState()) {
						videoView.start();
					}
				}
				status_dragging = false;
				break;
			}
		}
	};


	
	@Override
	public void setMediaPlayer(IPolyvVideoView view) {
		videoView = (PolyvVideoView) view;
	}

	@Override
	public void hide() {
		if (isShowing) {
			handler.removeMessages(HIDE);
			handler.removeMessages(SHOW_PROGRESS);
			resetSpeedLayout(View.GONE);
			resetBitRateLayout(View.GONE);
			isShowing = !isShowing;
			rl_port.setVisibility(View.GONE);

			rl_land.setVisibility(View.GONE);
			
			if (bitPopWindow != null)
				bitPopWindow.dissmiss();
			if (routePopWindow != null)
				routePopWindow.dissmiss();
			if (portSpeedPopWindow != null)
				portSpeedPopWindow.dissmiss();

		}
	}

	@Override
	public boolean isShowing() {
		return isShowing;
	}

	public void pause() {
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
	public void destroy() {
		
	}

	@Override
	public void release() {
		
	}

	@Override
	public void show(int timeout) {
		if (timeout < 0) {
			status_showalways = true;
		}else {
			status_showalways = false;
		}
		if (!isShowing) {
			resetTopBottomLayout(View.VISIBLE);
			resetSideLayout(View.VISIBLE);
			this.requestFocus();
			handler.removeMessages(SHOW_PROGRESS);
			handler.sendEmptyMessage(SHOW_PROGRESS);
			isShowing = !isShowing;
			this.setVisibility(View.VISIBLE);
			// Only the group for the current orientation is made visible. In landscape the lock
			// state decides whether the top bar, bottom bar and seek bar appear.
			if (PolyvScreenUtils.isLandscape(mContext)) {
				rl_land.setVisibility(View.VISIBLE);
				if (isLock) {
					rl_top.setVisibility(View.GONE);
					rl_bot.setVisibility(View.GONE);

					sb_play_land.setVisibility(View.GONE);
				}else {
					rl_top.setVisibility(View.VISIBLE);
					rl_bot.setVisibility(View.VISIBLE);
					sb_play_land.setVisibility(View.VISIBLE);
				}
			}else {
				rl_port.setVisibility(View.VISIBLE);
			}
		}
		resetHideTime(timeout);
	}

	@Override
	public void show() {
		show(longTime);
	}

	@Override
	public void setAnchorView(View view) {
		
	}


	/**
	 * Each tick works on whole seconds. A duration of 125678 ms becomes 125000. A position past
	 * that value, or any position once playback has completed, is clamped to it, so the bar
	 * reaches 1000 at the end.
	 */
	private void showProgress() {
		if (!isShowing || videoView == null)
			return;

		int position = videoView.getCurrentPosition();
		int duration = (videoView.getDuration() / 1000) * 1000;
		if (videoView.isCompletedState() || position > duration) {
			position = duration;
		}
		int percent = videoView.getBufferPercentage();

		if (!status_dragging) {
			tv_curtime.setText(PolyvTimeUtils.generateTime(position));
			tv_curtime_land.setText(PolyvTimeUtils.generateTime(position));
			if (duration > 0) {
				// With position 30000 and duration 120000, pos is 30000 * 1000 / 120000 = 250. The
				// long arithmetic avoids int overflow, and a zero duration takes the else branch
				// to avoid dividing by zero.
				int pos = (int) (position * 1000L / duration);
				sb_play.setProgress(pos);
				sb_play_land.setProgress(pos);
			} else {
				sb_play.setProgress(0);
				sb_play_land.setProgress(0);
			}
		}
		// The buffer percentage is mapped onto the same 0 to 1000 scale, so 40% becomes 400.
		sb_play.setSecondaryProgress(percent * 1000 / 100);
		sb_play_land.setSecondaryProgress(percent * 1000 / 100);

		// The selected state is the paused look. It is set every tick so that pauses made outside
		// this controller still show.
		if (videoView.isPlaying()) {
			iv_play.setSelected(false);
			iv_play_land.setSelected(false);
		} else {
			iv_play.setSelected(true);
			iv_play_land.setSelected(true);
		}

		// The next tick is scheduled for the next whole second of playback. At position 30250 the
		// delay is 1000 - 250 = 750 ms. Because hide() removes SHOW_PROGRESS, the loop runs only
		// while the controls are showing.
		handler.sendMessageDelayed(handler.obtainMessage(SHOW_PROGRESS), 1000 - (position % 1000));
	}
	
	public void changeToLandscape() {
		PolyvScreenUtils.setLandscape(videoActivity);
		PolyvScreenUtils.hideStatusBar(videoActivity);
		initLandScapeWH();
	}
	
	private void initLandScapeWH() {
		// The layout params are changed in place without setLayoutParams; the orientation change
		// that follows lays the views out again.
		ViewGroup.LayoutParams params = parentView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		
		rl_land.setVisibility(View.VISIBLE);
		
		rl_port.setVisibility(View.GONE);
		
		iv_back.setVisibility(View.GONE);
		iv_share.setVisibility(GONE);
	}
	
	public void changeToPortrait() {
		PolyvScreenUtils.setPortrait(videoActivity);
		initPortraitWH();
	}
	
	private void initPortraitWH() {
		ViewGroup.LayoutParams params = parentView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = PolyvScreenUtils.getHeight16_9();
		
		rl_port.setVisibility(View.VISIBLE);
		
		rl_land.setVisibility(View.GONE);
		
		iv_back.setVisibility(View.VISIBLE);
		iv_share.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		resetControllerLayout();
	}
	
	/**
	 * Runs after every configuration change. It hides the controls first so that the next show()
	 * makes the right orientation group visible, then resizes the parent for the new orientation.
	 */
	private void resetControllerLayout() {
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
	
	/**
	 * Does nothing until setMediaPlayer has been called. The pause listener gets true when
	 * playback was paused and false when it was started.
	 */
	public void playOrPause() {
		if (videoView != null) {
			if (videoView.isPlaying()) {
				videoView.pause();
				status_isPlaying = false;
				iv_play.setSelected(true);
				iv_play_land.setSelected(true);
				
				if(mOnItemVideoPauseListener != null){
					mOnItemVideoPauseListener.onVideoPauseClick(true);
				}
			} else {
				videoView.start();
				status_isPlaying = true;
				iv_play.setSelected(false);
				iv_play_land.setSelected(false);
				
				if(mOnItemVideoPauseListener != null){
					mOnItemVideoPauseListener.onVideoPauseClick(false);
				}
			}
		}
	}


	//-----------------

	private void resetHideTime(int timeout) {
		handler.removeMessages(HIDE);

		if (timeout >= 0) {
			handler.sendMessageDelayed(handler.obtainMessage(HIDE), timeout);
		}
	}
	
	private void resetTopBottomLayout(int visibility) {
		resetTopBottomLayout(visibility, false);
	}
	
	/**
	 * When okVideo is true, only the top bar changes. The speed and bit-rate panels use this to
	 * hide the title row while the bottom bar stays in place.
	 */
	private void resetTopBottomLayout(int visibility, boolean okVideo) {

		rl_top.setVisibility(visibility);

		if (!okVideo) {
			rl_bot.setVisibility(visibility);

			sb_play_land.setVisibility(visibility);
		}
	}
	
	/**
	 * 设置侧边按钮的显示隐藏
	 * */
	private void resetSideLayout(int visibility) {

		ll_side.setVisibility(visibility);
	}

	private void resetSpeedLayout(int visibility) {
		resetSpeedLayout(visibility, true);
	}
	
	/**
	 * Opening one panel pins the controls with show(-1), hides the top bar and closes the other
	 * panel. It passes false so that the other panel's close path neither restores the bars nor
	 * calls back here, which stops the two methods from calling each other in a loop. Closing with
	 * okVideo true restores the bars and starts a new 5 second hide timer.
	 */
	private void resetSpeedLayout(int visibility, boolean okVideo) {
		if (visibility == View.VISIBLE) {
			show(-1);
			resetTopBottomLayout(View.GONE, true);
			resetBitRateLayout(View.GONE, false);
		} else if (okVideo) {
			resetTopBottomLayout(View.VISIBLE);
			requestFocus();
			resetHideTime(longTime);
		}
		rl_center_speed.setVisibility(visibility);
	}
	
	/**
	 * speed is in tenths, for example 12 for 1.2x. Every entry is deselected first, so at most one
	 * stays selected afterwards.
	 */
	private void initSpeedView(int speed) {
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
	
	/**
	 * Converts tenths back to the player's float, so 15 becomes 1.5F. It also closes the portrait
	 * speed popup if it was ever opened.
	 */
	final void resetSpeedView(int speed) {
		initSpeedView(speed);
		if (videoView != null) {
			videoView.setSpeed(speed / 10F);
		}
		if (portSpeedPopWindow != null)
			portSpeedPopWindow.dissmiss();
	}
	
	
	//---------------
	private void initBitRateView(int bitRate) {
		tv_sc.setSelected(false);
		tv_hd.setSelected(false);
		tv_flu.setSelected(false);
		tv_auto.setSelected(false);
		
		switch (bitRate) {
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
	 * Routes are numbered from 1. A value outside 1 to 3 leaves the label as it was.
	 */
	private void initRouteRateView(int route) {
		switch (route) {
		case 1:
			tv_route.setText("线路一");
			break;

		case 2:
			tv_route.setText("线路二");
			break;

		case 3:
			tv_route.setText("线路三");
			break;
		}
	}

	/**
	 * With video info loaded, the number of definitions decides how many choices appear, from the
	 * top down; a count of 2, for example, shows 高清, 流畅 and 自动. Without video info, only the entry
	 * for the current bit rate is shown.
	 */
	private void initBitRateViewVisible(int bitRate) {
		tv_sc.setVisibility(View.GONE);
		tv_hd.setVisibility(View.GONE);
		tv_flu.setVisibility(View.GONE);
		tv_auto.setVisibility(View.GONE);
		if (videoVO != null) {
			switch (videoVO.getDfNum()) {
				case 3:
					tv_sc.setVisibility(View.VISIBLE);
					tv_hd.setVisibility(View.VISIBLE);
					tv_flu.setVisibility(View.VISIBLE);
					tv_auto.setVisibility(View.VISIBLE);
					break;
				case 2:
					tv_hd.setVisibility(View.VISIBLE);
					tv_flu.setVisibility(View.VISIBLE);
					tv_auto.setVisibility(View.VISIBLE);
					break;
				case 1:
					tv_flu.setVisibility(View.VISIBLE);
					tv_auto.setVisibility(View.VISIBLE);
					break;
			}
		} else {
			switch (bitRate) {
				case 3:
					tv_sc.setVisibility(View.VISIBLE);
					break;
				case 2:
					tv_hd.setVisibility(View.VISIBLE);
					break;
				case 1:
					tv_flu.setVisibility(View.VISIBLE);
					break;
				case 0:
					tv_auto.setVisibility(View.VISIBLE);
					break;
			}
		}
	}
	
	private void resetBitRateLayout(int visibility) {
		resetBitRateLayout(visibility, true);
	}
	
	/**
	 * Mirror of resetSpeedLayout for the bit-rate panel, with the same okVideo rule.
	 */
	private void resetBitRateLayout(int visibility, boolean okVideo) {
		if (visibility == View.VISIBLE) {
			show(-1);
			resetTopBottomLayout(View.GONE, true);
			resetSpeedLayout(View.GONE, false);
		} else if (okVideo) {
			resetTopBottomLayout(View.VISIBLE);
			requestFocus();
			resetHideTime(longTime);
		}
		rl_center_bit.setVisibility(visibility);
	}
	
	/**
	 * Updates the labels, asks the player to switch, closes the bit-rate popup if it exists, then
	 * hides the controls.
	 */
	final void resetBitRateView(int bitRate) {
		initBitRateView(bitRate);
		if (videoView != null) {
			videoView.changeBitRate(bitRate);
		}
		if (bitPopWindow != null)
			bitPopWindow.dissmiss();
		hide();
	}
	/**
	 * route is 1-based, as the route popup passes i + 1.
	 */
	final void resetRouteView(int route) {
		initRouteRateView(route);
		if (videoView != null) {
			videoView.changeRoute(route);
		}
		if (routePopWindow != null)
			routePopWindow.dissmiss();
		hide();
	}
	
	private void toastMsg(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}


	// 点击事件经 SingleClickAspect 切面包装后再执行 handleClick
	@Override
	public void onClick(View view) {
		try {
			// Each click is wrapped in a join point for this controller and the clicked view. The
			// array order this, view, joinPoint matches the parameters of handleClick.
			// SingleClickAspect's around advice receives the closure, so handleClick runs only if
			// the aspect lets it proceed.
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			ControllerClickClosure clickClosure = new ControllerClickClosure(new Object[] { this, view, joinPoint });
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// A checked exception thrown inside the aspect chain is rethrown unchanged, even
			// though onClick cannot declare it.
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Static so that it can be reached through the click closure, which is why every member is
	 * accessed through controller. After any branch, the hide timer restarts at 5 seconds unless a
	 * panel has pinned the controls.
	 */
	final static void handleClick(PolyvPlayerMediaController controller, View view, JoinPoint joinPoint) {
    	switch (view.getId()) {
    	case R.id.iv_land:
    		//全屏
    		if(controller.mOnItemVideoFullListener != null){
				controller.mOnItemVideoFullListener.onVideoFullClick();
			}
    		controller.changeToLandscape();
    		break;
    	case R.id.iv_play:
    		//竖屏下  播放按钮
    		controller.playOrPause();
    		break;
    	case R.id.iv_port:
    	case R.id.iv_finish:
    		//退出全屏
    		controller.changeToPortrait();
    		break;
    	case R.id.iv_play_land:
    		//横屏下  播放按钮
    		controller.playOrPause();
    		break;
    	case R.id.iv_next:
    	case R.id.iv_next_land:
    		//下一集
    		if(controller.mOnItemVideoNextListener != null){
				controller.mOnItemVideoNextListener.onVideoNextClick();
			}
    		break;
    	case R.id.iv_list:
    		//点击了课程表
    		if(controller.mOnItemVideoListListener != null){
				// The bars are hidden only when a list listener is set, so a tap does nothing
				// visible when no listener is registered.
				controller.rl_top.setVisibility(GONE);

				controller.rl_bot.setVisibility(GONE);

				controller.sb_play_land.setVisibility(GONE);

				controller.mOnItemVideoListListener.onVideoListClick();
			}
    		break;
    	case R.id.iv_back:
    		//点击了返回
    		if(controller.mOnItemVideoBackListener != null){
				controller.mOnItemVideoBackListener.onVideoBackClick();
			}
    		break;

    	case R.id.iv_lock:

			// Unlocking restores the landscape bars and the unlocked icon. Locking hides them and
			// passes false as the first toggle argument, and show() keeps them hidden while the
			// lock holds.
			if (controller.isLock){
    			controller.isLock = false;
				controller.sensorHelper.toggle(true, false);

				controller.rl_top.setVisibility(VISIBLE);
				controller.rl_bot.setVisibility(VISIBLE);
				controller.sb_play_land.setVisibility(VISIBLE);
				controller.iv_lock.setImageResource(R.mipmap.success_video_deblocking);
			}else{
    			controller.isLock = true;
				controller.sensorHelper.toggle(false, false);

				controller.rl_top.setVisibility(GONE);
				controller.rl_bot.setVisibility(GONE);
				controller.sb_play_land.setVisibility(GONE);
				controller.iv_lock.setImageResource(R.mipmap.success_video_lock);
			}
    		
    		break;

    	case R.id.iv_share:
    		//点击了分享

			if(controller.mOnItemVideoShareListener != null){
				controller.mOnItemVideoShareListener.onVideoShareClick();
			}
    		break;


    	
    	case R.id.tv_speed://倍速
    		//依次切换倍速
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
    	case R.id.tv_speed05:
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
    		
    	case R.id.iv_close_speed:
    		controller.hide();
			break;
    		
    	case R.id.tv_bit://清晰度
    		//设置清晰度
			controller.showPopTop();
    		break;
    	case R.id.tv_route://线路
			//设置线路
			controller.showRouteTop();
			break;
    		
    	case R.id.iv_close_bit:
    		controller.hide();
    		break;
    	case R.id.iv_close_set:
    		controller.hide();
    		break;
    	case R.id.iv_close_share:
    		controller.hide();
    		break;

		case R.id.port_tv_speed: {
			//播放器右上角的倍速按钮 竖屏播放器的倍速入口
			controller.showSpeedPopTop();
		}
			break;
    	}
    	if(!controller.status_showalways)
    		controller.resetHideTime(longTime);
	}

	/**
	 * The unchecked cast lets the compiler infer T as an unchecked type, so the original throwable
	 * propagates as is. The RuntimeException return type only allows callers to write throw before
	 * the call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}



	//----------------------------点击事件回调

	private onVideoNextListener mOnItemVideoNextListener;//下一集
	private onVideoBackListener mOnItemVideoBackListener;//返回按钮
	private onVideoShareListener mOnItemVideoShareListener;//分享
	private onVideoListListener mOnItemVideoListListener;//课程表
	private onVideoPauseListener mOnItemVideoPauseListener;//暂停
	private onVideoFullListener mOnItemVideoFullListener;//全屏
	private onFullSatusListener mOnFullStatusListener;
	
	public interface onVideoNextListener{void onVideoNextClick();}
	public interface onVideoShareListener{void onVideoShareClick();}
	public interface onVideoBackListener{void onVideoBackClick();}
	public interface onVideoListListener{void onVideoListClick();}
	public interface onVideoPauseListener{void onVideoPauseClick(boolean isPause);}
	public interface onVideoFullListener{void onVideoFullClick();}
	public interface onFullSatusListener{void onFullSatusClick(int type);}

	/**下一集*/
	public void setOnItemVideoNextClickListener(onVideoNextListener listener){
		this.mOnItemVideoNextListener = listener;
	}
	
	/**返回按钮*/
	public void setOnItemVideoBackClickListener(onVideoBackListener onVideoBackListener) {
		this.mOnItemVideoBackListener = onVideoBackListener;
	}
	
	/**分享*/
	public void setOnItemVideoShareClickListener(onVideoShareListener listener){
		this.mOnItemVideoShareListener = listener;
	}

	/**课程列表*/
	public void setOnItemVideoListClickListener(onVideoListListener listener){
		this.mOnItemVideoListListener = listener;
	}

	/**暂停、播放*/
	public void setOnItemVideoPauseClickListener(onVideoPauseListener listener){
		this.mOnItemVideoPauseListener = listener;
	}

	/**全屏*/
	public void setOnItemVideoFullClickListener(onVideoFullListener listener){
		this.mOnItemVideoFullListener = listener;
	}

	/**全屏状态*/
	public void setOnFullStatusClickListener(onFullSatusListener listener){
		this.mOnFullStatusListener = listener;
	}

	//---------------------------- 顶部右侧清晰度弹窗 --------------------------------

	private CustomPopWindow bitPopWindow;
	private CustomPopWindow portSpeedPopWindow;
	private CustomPopWindow routePopWindow;
	//竖屏下的选择清晰度
	private void showPopTop() {
		// A new popup is inflated each time, and the field keeps the latest one so that hide() and
		// resetBitRateView can dismiss it. The current bit rate, 1, 2 or 3, is drawn in the accent
		// color and the other two in white.
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_bit, null);

		TextView bit_hd = (TextView) contentView.findViewById(R.id.bit_hd);
		TextView bit_sd = (TextView) contentView.findViewById(R.id.bit_sd);
		TextView bit_flu = (TextView) contentView.findViewById(R.id.bit_flu);

		int bitRate = videoView.getBitRate();
		switch (bitRate) {
			case 1:
				bit_flu.setTextColor(Color.parseColor("#00d6a3"));

				bit_hd.setTextColor(Color.parseColor("#ffffff"));
				bit_sd.setTextColor(Color.parseColor("#ffffff"));

				break;
			case 2:
				bit_hd.setTextColor(Color.parseColor("#00d6a3"));
				bit_sd.setTextColor(Color.parseColor("#ffffff"));
				bit_flu.setTextColor(Color.parseColor("#ffffff"));
				break;

			case 3:
				bit_sd.setTextColor(Color.parseColor("#00d6a3"));
				bit_hd.setTextColor(Color.parseColor("#ffffff"));
				bit_flu.setTextColor(Color.parseColor("#ffffff"));
				break;
		}

		bit_hd.setOnClickListener(new BitHdListener(this));
		bit_sd.setOnClickListener(new BitSuperListener(this));
		bit_flu.setOnClickListener(new BitFluListener(this));

		bitPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView).create();

		// The negative y offset lifts the popup above tv_bit by its own height plus the anchor's
		// height, then moves it 30 px back down so that it sits just over the button.
		bitPopWindow.showAsDropDown(tv_bit, -100, -(tv_bit.getHeight() + bitPopWindow.getHeight()) + 30);
	}



	/**
	 * Supplies the numeral for each route label, so a route count above five would index past this
	 * array.
	 */
	private String[] routeStr={"一","二","三","四","五"};
	// 竖屏下选择线路
	private void showRouteTop() {
		if (null == videoView) return;

		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_route, null);
		LinearLayout lay = (LinearLayout) contentView.findViewById(R.id.pop_top_video_route_lay);
		final int count = videoView.getRouteCount();
		// getCurrentRoute is 1-based and the loop index is 0-based, so current is that value minus
		// 1. With route 2 current, the second row, i = 1, gets the theme color.
		final int current = videoView.getCurrentRoute() - 1;
		initRouteRateView(videoView.getCurrentRoute());

		if (count > 0) {
			for (int i = 0; i < count; i++) {
				TextView textView = new TextView(mContext);
				textView.setText("线路" + routeStr[i]);
				int left = DensityUtil.dip2px(mContext, 30);
				int top = DensityUtil.dip2px(mContext, 5);
				textView.setPadding(left, top, 0, 0);

				if (current == i) {
					textView.setTextColor(GetResourcesUitils.getColor(mContext, R.color.theme_blue));
				} else {
					textView.setTextColor(GetResourcesUitils.getColor(mContext, R.color.white));
				}
				lay.addView(textView);
				final int route = i + 1;
				// Each row carries its 1-based route number to its listener.
				textView.setOnClickListener(new RouteListener(this, route));
			}
		}

		lay.setGravity(Gravity.CENTER_HORIZONTAL);
		routePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView).create();

		routePopWindow.showAsDropDown(tv_route, -130, -(tv_route.getHeight() + routePopWindow.getHeight()) + 30);

	}

	//竖屏下的选择倍数
	private void showSpeedPopTop() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_top_video_speed, null);

		TextView speed05 = (TextView) contentView.findViewById(R.id.tv_speed_05);
		TextView speed10 = (TextView) contentView.findViewById(R.id.tv_speed_10);
		TextView speed12 = (TextView) contentView.findViewById(R.id.tv_speed_12);
		TextView speed15 = (TextView) contentView.findViewById(R.id.tv_speed_15);
		TextView speed20 = (TextView) contentView.findViewById(R.id.tv_speed_20);

		// The highlight follows mSpeed, which only the tv_speed cycle changes. A speed picked from
		// a popup or panel entry goes through resetSpeedView and does not update mSpeed.
		switch (mSpeed) {
			case 0:
				speed05.setTextColor(Color.parseColor("#00d6a3"));

				speed10.setTextColor(Color.parseColor("#ffffff"));
				speed12.setTextColor(Color.parseColor("#ffffff"));
				speed15.setTextColor(Color.parseColor("#ffffff"));
				speed20.setTextColor(Color.parseColor("#ffffff"));

				break;
			case 1:
				speed05.setTextColor(Color.parseColor("#ffffff"));
				speed10.setTextColor(Color.parseColor("#00d6a3"));
				speed12.setTextColor(Color.parseColor("#ffffff"));
				speed15.setTextColor(Color.parseColor("#ffffff"));
				speed20.setTextColor(Color.parseColor("#ffffff"));

				break;
			case 2:
				speed05.setTextColor(Color.parseColor("#ffffff"));
				speed10.setTextColor(Color.parseColor("#ffffff"));
				speed12.setTextColor(Color.parseColor("#00d6a3"));
				speed15.setTextColor(Color.parseColor("#ffffff"));
				speed20.setTextColor(Color.parseColor("#ffffff"));

				break;
			case 3:
				speed05.setTextColor(Color.parseColor("#ffffff"));
				speed10.setTextColor(Color.parseColor("#ffffff"));
				speed12.setTextColor(Color.parseColor("#ffffff"));
				speed15.setTextColor(Color.parseColor("#00d6a3"));
				speed20.setTextColor(Color.parseColor("#ffffff"));

				break;
			case 4:
				speed05.setTextColor(Color.parseColor("#ffffff"));
				speed10.setTextColor(Color.parseColor("#ffffff"));
				speed12.setTextColor(Color.parseColor("#ffffff"));
				speed15.setTextColor(Color.parseColor("#ffffff"));
				speed20.setTextColor(Color.parseColor("#00d6a3"));

				break;
		}




		speed05.setOnClickListener(new Speed05Listener(this));
		speed10.setOnClickListener(new Speed10Listener(this));
		speed12.setOnClickListener(new Speed12Listener(this));
		speed15.setOnClickListener(new Speed15Listener(this));
		speed20.setOnClickListener(new Speed20Listener(this));

		portSpeedPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView).create();

		portSpeedPopWindow.showAsDropDown(tv_speed_port, -100, -(tv_speed_port.getHeight() + portSpeedPopWindow.getHeight()) + 30);
	}
	
	
	/**
	 * Maps the cycle index to tenths for resetSpeedView: 0 to 5, 1 to 10, 2 to 12, 3 to 15 and 4
	 * to 20.
	 */
	private void updateSpeed() {
		if (mSpeed == 1)
			resetSpeedView(10);
		else if (mSpeed == 2)
			resetSpeedView(12);
		else if (mSpeed == 3)
			resetSpeedView(15);
		else if (mSpeed == 4)
			resetSpeedView(20);
		else if (mSpeed == 0)
			resetSpeedView(5);
	}

	//设置清晰度按钮显示
	public void setHdGone(int state){
		// 1 hides the definition button and 2 shows it. Any other value leaves it unchanged.
		if (state == 1) {
			tv_bit.setVisibility(GONE);
		}else if (state == 2) {
			tv_bit.setVisibility(VISIBLE);
		}
	}


    public boolean isLock() {
        return isLock;
    }


}
