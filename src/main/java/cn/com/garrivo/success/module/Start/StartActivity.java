/*
 * Runs the launch screen. On first run, meaning the stored welcome version is below
 * SPLASH_VER_CODE, a privacy dialog must be accepted before any SDK is set up, and declining ends
 * the process. checkPermission then starts the SDKs and shows either a cached start ad loaded with
 * Glide or the default animation. Either way it schedules a one-shot timer task for the ad's play
 * time or 1500 ms. That task optionally runs a phone-verification pre-login and then posts
 * MSG_TO_MAIN to the handler, which opens MainActivity and finishes this screen. Tapping the ad or
 * the skip button cancels the pending task and leaves at once.
 */
package cn.com.garrivo.success.module.Start;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.Base.BaseApp;
import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityStartBinding;
import cn.com.garrivo.success.lib.utils.DisplayCutout;
import cn.com.garrivo.success.lib.widget.dialog.PrivacyPolicyDialog;
import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.Main.Model.StartAdInfo;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import java.util.Timer;
import java.util.TimerTask;

import org.melrodor.mvp.GlideApp;
import org.melrodor.mvp.cache.ACache;
import org.melrodor.mvp.mvp.IPresent;

public class StartActivity extends XActivity<IPresent,ActivityStartBinding> {

private static final int MSG_TO_MAIN = 0x01;
    /**
     * Only MSG_TO_MAIN is handled by StartHandler.
     */
    private static final int MSG_SHOW_WELCOME = 0x0002;
    /**
     * The consent version: a user whose stored welcome number is lower than this sees the privacy
     * dialog again, so raising it re-asks everyone.
     */
    private static final int SPLASH_VER_CODE = 0x01;
    /**
     * One background thread runs every scheduled MyTimerTask; onDestroy cancels it so a queued
     * task cannot fire after the screen is gone.
     */
    private final Timer logoWaitTimer = new Timer();
    /**
     * Assigned in onCreate before super.onCreate, and used by the click listeners, the timer task
     * and the pre-login call.
     */
    private StartActivity mActivity;
    /**
     * At most one pending task; startTimerTask cancels the previous one before replacing it.
     */
    private MyTimerTask mTimerTask;
    private Handler mHandler = new StartHandler(this);
    private ACache aCache;
    private AppConfig mAppConfig;

    /**
     * 启动页面
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mAppConfig = AppConfig.getInstance(context.getApplicationContext());
        aCache = ACache.get(this.context);

        if (mAppConfig.getWelcomeShowedVerNum() < SPLASH_VER_CODE) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(context);
            privacyPolicyDialog.setOnSubmitClickListener(isAgreed -> {
                if (isAgreed == true) {
                    mAppConfig.setWelcomeShowed(SPLASH_VER_CODE);
                    // The SDKs are initialised inside checkPermission, so on first run nothing
                    // starts until the user agrees.
                    checkPermission();
                }else {
                    System.exit(0);
                }
            });

            privacyPolicyDialog.showDialog();
        } else {
            checkPermission();
        }
        // The ad tap skips the handler and passes 1 to MainActivity.show, while the timed and skip
        // paths pass 0.
        v.startAdIg.setOnClickListener(view -> {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            MainActivity.show(mActivity, 1);
            mActivity.finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });

        v.startJumpBtn.setOnClickListener(view -> {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            // Skip goes through the handler so it gets the same isFinishing guard as the timer
            // path.
            mHandler.sendEmptyMessage(MSG_TO_MAIN);
        });
    }

    /**
     * Despite its name, this requests no permissions; it initialises the Umeng and verification
     * SDKs and then chooses the splash content.
     */
    public void checkPermission() {
        UMConfigure.init(BaseApp.getContext(), "UMENG_APP_KEY_PLACEHOLDER", "Umeng", 1, "UMENG_PUSH_SECRET_PLACEHOLDER");
        UMShareAPI.get(BaseApp.getContext());

        // 5000 is the init timeout in milliseconds; the callback only logs and does not gate
        // navigation.
        JVerificationInterface.init(this, 5000, (code, result) -> Log.i("xxx", "checkPermission: "));
        JVerificationInterface.setDebugMode(false);

        //取出数据
        StartAdInfo startAdInfo = (StartAdInfo) aCache.getAsObject("start_ad");
        // A StartAdInfo cached under "start_ad" switches the screen from the animation to the ad
        // image.
        if (startAdInfo != null ) {
            v.startAdAnimation.setVisibility(View.GONE);
            v.startAdIg.setVisibility(View.VISIBLE);


            // Success and failure both start the same countdown, so a broken image still leaves
            // after ad_play_time; returning false lets Glide finish its normal handling of the
            // target.
            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    startTimerTask(startAdInfo.getAd_play_time());
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    startTimerTask(startAdInfo.getAd_play_time());
                    return false;
                }
            };
            GlideApp.with(context)
                    .load(startAdInfo.getBanner_src())
                    .listener(requestListener)
                    .into(v.startAdIg);
        } else {
            v.startAdAnimation.setVisibility(View.VISIBLE);
            v.startAdIg.setVisibility(View.GONE);
            // With no cached ad, the animation shows for 1500 ms.
            startTimerTask(1500);
        }
    }

    @Override
    public IPresent newP() {
        return null;
    }

    @Override
    public ActivityStartBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        return ActivityStartBinding.inflate(getLayoutInflater());
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Both branches set the theme and the no-title feature before super.onCreate, because
        // Android honours these only before the content view exists; they differ only in how full
        // screen is entered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//9.0及以上
            setTheme(R.style.Theme_AppStartLoadTranslucent);
            mActivity = this;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            DisplayCutout displayCutout = new DisplayCutout(this);
            displayCutout.openFullScreenModel();
        } else {
            setTheme(R.style.Theme_AppStartLoadTranslucent);
            mActivity = this;
            //去标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
                       //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        logoWaitTimer.cancel();
        super.onDestroy();
    }

    /**
     * time is a delay in milliseconds; for example, an ad_play_time of 3000 moves to the main
     * screen about 3 s after the image settles.
     */
    public void startTimerTask(int time) {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = new MyTimerTask();
        logoWaitTimer.schedule(mTimerTask,time);
    }

    /**
     * Runs on the timer thread. When verification is available, navigation waits for pre-login
     * (3000 ms timeout), whatever code it returns.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (JVerificationInterface.checkVerifyEnable(mActivity)) {
                JVerificationInterface.preLogin(mActivity, 3000, (code, message, object) -> mHandler.sendEmptyMessage(MSG_TO_MAIN));
            } else {
                mHandler.sendEmptyMessage(MSG_TO_MAIN);
            }
        }
    }

    /**
     * Created in a field initialiser on the main thread, so messages are handled there.
     */
    private class StartHandler extends Handler {
        private StartActivity mActivity;

        public StartHandler(StartActivity actvity) {
            this.mActivity = actvity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_TO_MAIN:
                    // The first MSG_TO_MAIN calls finish, so a second one, for example from skip
                    // racing the timer, sees isFinishing and does not open MainActivity twice.
                    if (mActivity.isFinishing()) {
                        break;
                    }
                    mActivity.runOnUiThread(() -> {
                        MainActivity.show(mActivity, 0);

                        mActivity.finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    });
                    break;
            }
        }
    }

}
