/*
 * Launch screen that either shows a first-run welcome pager or plays a cached start advertisement,
 * then opens MainActivity. onCreate wires the video listeners, closes a duplicate launcher
 * instance, starts an IM login when an account is logged in, and posts a message to StartHandler.
 * The handler either adds WelcomeFragment or calls initData. initData picks an ad layout from the
 * cached AdBean and usually schedules MSG_TO_MAIN through the Timer. The timer, video completion,
 * skip button and ad click all check isAllowStart, so MainActivity is opened at most once from
 * this activity, and the back key is swallowed throughout.
 */
package cn.com.garrivo.success.ui.start;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.account.UserPrivacyManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.AdBean;
import cn.com.garrivo.success.presentation.business.LoginBusiness;
import cn.com.garrivo.success.presentation.event.MessageEvent;
import cn.com.garrivo.success.ui.main.activity.MainActivity;
import cn.com.garrivo.success.uitils.PushUtil;
import cn.com.garrivo.success.view.Dialog.UserPrivacyDialog;
import cn.com.garrivo.success.widget.CustomVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.tencent.imsdk.TIMCallBack;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseActivity implements TIMCallBack {


    private static final String TAG = StartActivity.class.getSimpleName();

    private static final int MSG_TO_MAIN = 1;

    private static final int MSG_SHOW_WELCOME = 2;

    //更新文件完成
    private static final int MSG_UPDATE_FILE_DONE = 5;
    private static final int MSG_START_AD = 6;

    private ImageView adig;
    private ImageView adIcon;

    private CustomVideoView mStartVideo;

    private long mStartTime;
    private long mEndTime;
    private ACache mCache;
    /**
     * The welcome pager is shown while the stored shown-version is below this value;
     * MSG_SHOW_WELCOME stores this value once the pager is added.
     */
    private static final int SPLASH_VER_CODE = 1;
    /**
     * Set whenever the welcome pager is scheduled; MSG_UPDATE_FILE_DONE returns early while it is
     * true.
     */
    private boolean isShowingSplash = false;
    /**
     * Built during field initialisation on the thread creating the activity, so messages are
     * handled on the main looper.
     */
    private Handler mHandler = new StartHandler(this);
    /**
     * Shows the privacy dialog whenever the stored privacy value is anything other than 1.
     */
    public void initUserPrivacy(){
        if(cn.com.garrivo.success.account.UserPrivacyManager.getInstance(this).getUserPrivacy()!=1){
            UserPrivacyDialog userPrivacyDialog=new UserPrivacyDialog(this);
            userPrivacyDialog.showDialog();
        }

    }
    /**
     * An IM login failure is only logged; startup continues regardless.
     */
    @Override
    public void onError(int code, String des) {
        Log.e(TAG, "login error : code " + code + " " + des);

    }

    /**
     * PushUtil and MessageEvent instances are requested only after the IM login started in
     * CheakPermission reports success.
     */
    @Override

    public void onSuccess() {
        PushUtil.getInstance();
        MessageEvent.getInstance();
    }


    /**
     * Static nested class holding an explicit activity reference; it routes the message codes to
     * activity methods.
     */
    private static class StartHandler extends Handler {

        private StartActivity mActivity;

        public StartHandler(StartActivity activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_AD:
                    //加载广告
                    mActivity.initData();
                    break;
                case MSG_UPDATE_FILE_DONE:
                    if (mActivity.isShowingSplash) {
                        return;
                    }
                    break;
                case MSG_TO_MAIN:
                    // Because this handler runs on the main looper, runOnUiThread executes the
                    // block immediately.
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Several sources can post MSG_TO_MAIN, such as video completion plus
                            // the skip button; clearing the flag afterwards turns later messages
                            // into no-ops.
                            if (mActivity.isAllowStart) {
                                MainActivity.show(mActivity, 0);
                                mActivity.finish();
                                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                mActivity.isAllowStart = false;
                            }
                        }
                    });
                    break;

                case MSG_SHOW_WELCOME:
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 显示欢迎界面
                            FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                            WelcomeFragment fragment = new WelcomeFragment();
                            // Adds the pager over the whole content view. commitAllowingStateLoss
                            // keeps the commit from throwing if state was saved during the 1000 ms
                            // delay.
                            ft.add(android.R.id.content, fragment);
                            ft.commitAllowingStateLoss();
                            // Recording the version stops the pager showing on later launches,
                            // provided the privacy value is 1.
                            mActivity.mAppConfig.setWelcomeShowed(SPLASH_VER_CODE);
                        }
                    });
                    break;
            }
        }

    }

    ;
    private AppConfig mAppConfig;
    private CountDownTimer countDownTimer;
    /**
     * Self reference set in onCreate, used by the anonymous listeners and by initData.
     */
    StartActivity mActivity;
    @BindView(R.id.start_jump_btn)
    ImageView mStartJumpBtn;

    /**
     * Logs into IM with the stored chat id and signature only when AccountManager reports a login;
     * the outcome arrives through onError or onSuccess.
     */
    public void CheakPermission() {
        AccountManager manager = AccountManager.getInstance(this);
        if (manager.checkLogin()) {
            LoginBusiness.loginIm(manager.getAccount().chatId, manager.getAccount().chatSign, this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window features are set before super.onCreate and setContentView, because
        // requestWindowFeature throws once content has been set.
        this.setTheme(R.style.Theme_AppStartLoadTranslucent);
        mActivity = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        adig = findViewById(R.id.start_ad_ig);
        adIcon = findViewById(R.id.start_icon_ig);
        mApiClient = ApiClient.getInstance(this);
        mStartVideo = findViewById(R.id.start_ad_video);
        // The ad video is muted, starts as soon as it is prepared and plays once; its completion
        // posts MSG_TO_MAIN.
        mStartVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0f, 0f);
                mp.start();
                //不循环播放
                mp.setLooping(false);
            }
        });
        mStartVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.sendEmptyMessage(MSG_TO_MAIN);
            }
        });

        // A launcher MAIN intent arriving when this is not the task root means the app is already
        // running. Finishing and returning here stops a second startup flow, so no messages are
        // posted.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        mCache = ACache.get(this);
        CheakPermission();
        mAppConfig = AppConfig.getInstance(getApplicationContext());
        // The ad click opens MainActivity with 1, whereas the timer path passes 0. The pending
        // countdown is cancelled first so it cannot fire afterwards.
        adig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null && mTimerTask != null)
                    mTimerTask.cancel();
                if (isAllowStart) {
                    MainActivity.show(mActivity, 1);
                    mActivity.finish();
                    mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    isAllowStart = false;
                }
            }
        });
        // The ad image stays unclickable until initData loads an image ad.
        adig.setClickable(false);
        // For example, a stored value of 0 is below 1, so the pager is shown. Otherwise the ad
        // starts only when the privacy value is 1; any other value shows the pager again, so it
        // repeats on each launch until privacy is 1.
        if (mAppConfig.getWelcomeShowedVerNum() < SPLASH_VER_CODE) {
            isShowingSplash = true;
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_WELCOME, 1000);
        } else {


            int privacy = UserPrivacyManager.getInstance(this).getUserPrivacy();
            if(privacy==1){
                mStartTime = System.currentTimeMillis();
                mHandler.sendEmptyMessage(MSG_START_AD);
            }else{

                isShowingSplash = true;
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_WELCOME, 1000);

            }

        }

    }


    /**
     * A single Timer whose background thread runs the countdown task; mTimerTask keeps the pending
     * task so it can be cancelled.
     */
    Timer timer = new Timer();
    MyTimerTask mTimerTask;

    /**
     * Reads the AdBean cached under "start_ad_bean" and branches on ads_type. Type 0 shows no ad
     * and waits 2000 ms. Type 1 shows an image with a 1000 ms crossfade, and type 2 shows an image
     * without a transition. Type 3 plays a video and leaves on completion. Any other value waits
     * 2000 ms with the views unchanged. With no cached bean, every view is hidden and MainActivity
     * opens at once.
     */
    public void initData() {
        AdBean bean = (AdBean) mCache.getAsObject("start_ad_bean");
        if (bean != null) {
            mActivity.mEndTime = System.currentTimeMillis();
            long dtime = mActivity.mEndTime - mActivity.mStartTime;
            if (bean.getAds_type() == 0) {
                adig.setVisibility(View.GONE);
                adIcon.setVisibility(View.GONE);
                mStartVideo.setVisibility(View.GONE);
                startTimerTask(2000);
            } else if (bean.getAds_type() == 1) {//图片
                adig.setVisibility(View.VISIBLE);
                adIcon.setVisibility(View.VISIBLE);
                mStartVideo.setVisibility(View.GONE);
                // The image is requested only on the main thread; the countdown is scheduled
                // either way.
                if (com.bumptech.glide.util.Util.isOnMainThread()) {
                    GlideApp.with(getApplicationContext()).load(bean.getPath()).transition(DrawableTransitionOptions.withCrossFade(1000)).into(adig);
                }
                adig.setClickable(true);
                // For example, an ad_play_time of 5000 schedules 5100 ms; zero or a negative value
                // falls back to 3000 ms.
                if (bean.getAd_play_time() > 0) {
                    startTimerTask(bean.getAd_play_time() + 100);
                } else {
                    startTimerTask(3000);
                }
            } else if (bean.getAds_type() == 2) {
                adig.setVisibility(View.VISIBLE);
                adIcon.setVisibility(View.VISIBLE);
                mStartVideo.setVisibility(View.GONE);
                if (com.bumptech.glide.util.Util.isOnMainThread()) {
                    Glide.with(getApplicationContext()).load(bean.getPath()).into(adig);
                    // Unlike type 1, the image becomes clickable only when the load is actually
                    // issued.
                    adig.setClickable(true);
                }
                startTimerTask(bean.getAd_play_time() > 0 ? bean.getAd_play_time() + 100 : 3000);
            } else if (bean.getAds_type() == 3) {//视频
                adig.setVisibility(View.GONE);
                adIcon.setVisibility(View.GONE);
                mStartVideo.setVisibility(View.VISIBLE);
                String filepath = bean.getPath();
                mStartVideo.setVideoURI(Uri.parse(filepath));
                // No countdown is scheduled here; leaving depends on the completion listener or
                // the skip button.
                mStartVideo.start();
            } else {
                startTimerTask(2000);
            }
        } else {
            adig.setVisibility(View.GONE);
            adIcon.setVisibility(View.GONE);
            mStartVideo.setVisibility(View.GONE);
            mActivity.mEndTime = System.currentTimeMillis();
            long dtime = mActivity.mEndTime - mActivity.mStartTime;
            mHandler.sendEmptyMessage(MSG_TO_MAIN);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 拦截返回按钮
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the Timer thread, so it only posts MSG_TO_MAIN and leaves the UI work to the handler
     * on the main thread.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(MSG_TO_MAIN);
        }

    }

    /**
     * Cancels any pending task so only one countdown is ever pending. A fresh task is created each
     * time because Timer.schedule throws for a task that was already scheduled or cancelled.
     */
    public void startTimerTask(int msec) {
        if (timer != null) {
            if (mTimerTask != null)
                mTimerTask.cancel();
            mTimerTask = new MyTimerTask();
            timer.schedule(mTimerTask, msec);
        }
    }

    /**
     * The skip button, wired through the generated binding, cancels the countdown and leaves
     * immediately.
     */
    @OnClick(R.id.start_jump_btn)
    public void onViewClicked() {
        if (timer != null && mTimerTask != null)
            mTimerTask.cancel();
        mHandler.sendEmptyMessage(MSG_TO_MAIN);
    }

    private static ApiClient mApiClient;

    /**
     * Cleared the first time MainActivity is opened, so duplicate exits from the timer, video,
     * skip button or ad click are ignored.
     */
    boolean isAllowStart = true;

}
