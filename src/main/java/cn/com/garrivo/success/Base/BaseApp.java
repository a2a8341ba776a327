/*
 * Sets up the app process in two stages. attachBaseContext runs first: it installs MultiDex, then
 * on Android P and later gives every process except the main package process its own WebView data
 * directory suffix. onCreate then stores this instance in a static field, registers one network
 * configuration for XApi, starts three init tasks through a dispatcher, and limits what the
 * one-click verification SDK collects. The two process-name helpers both match the running
 * processes against the current pid. initWebSocket holds the WebSocket connection settings.
 */
package cn.com.garrivo.success.Base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.com.garrivo.success.BuildConfig;
import cn.com.garrivo.success.lib.appstartfaster.dispatcher.AppStartTaskDispatcher;
import cn.com.garrivo.success.lib.task.InitMmkvTask;
import cn.com.garrivo.success.lib.task.InitPolyvTask;
import cn.com.garrivo.success.lib.task.InitUmengTask;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyCollectControl;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketSetting;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.NetProvider;
import org.melrodor.mvp.net.RequestHandler;
import org.melrodor.mvp.net.XApi;
import org.litepal.LitePalApplication;

public class BaseApp extends LitePalApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // This static field lets code outside this class reach the Application object.
        cn.com.garrivo.success.base.BaseAPP.app = this;
        // One provider serves the whole app: logging off, no handler, interceptors or cookie jar,
        // and HTTPS settings left unchanged.
        XApi.registerProvider(new NetProvider() {
            @Override
            public boolean configLogEnable() {
                return false;
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                // 30000 ms is 30 seconds, and the read timeout matches it.
                return 30000L;
            }

            @Override
            public long configReadTimeoutMills() {
                return 30000L;
            }

            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }
        });
        // Tasks are added in the order MMKV, Polyv, Umeng, with dispatcher logging on; start()
        // hands them to the dispatcher.
        AppStartTaskDispatcher.create().setShowLog(true).addAppStartTask(new InitMmkvTask()).addAppStartTask(new InitPolyvTask()).addAppStartTask(new InitUmengTask()).start();

        JVerificationInterface.setDebugMode(false); //表示是否开启debug模式
        // The builder turns off IMEI, MAC, cell and IMSI collection, and setCollectControl applies
        // these choices to the SDK.
        JVerifyCollectControl.Builder builder = new JVerifyCollectControl.Builder();
        builder.imei(false);
        builder.mac(false);
        builder.cell(false);
        builder.imsi(false);
        JVerificationInterface.setCollectControl(this, builder.build());
    }
    private void initWebSocket() {
        // The connect timeout is given in milliseconds (30 * 1000), while the heartbeat and
        // reconnect values are the plain numbers 30 and 60.
        WebSocketSetting setting = new WebSocketSetting();
        //连接地址，必填，例如 ws://localhost:8080/webSocket
        setting.setConnectUrl("wss://socket.app.example:7092");
        //设置连接超时时间
        setting.setConnectTimeout(30 * 1000);
        //设置心跳间隔时间
        setting.setConnectionLostTimeout(30);
        //设置重连间隔时间
        setting.setReconnectFrequency(60);
        //网络状态发生变化后是否重连
        //需要调用 WebSocketHandler.registerNetworkChangedReceiver(context) 方法注册网络监听广播
        setting.setReconnectWithNetworkChanged(true);

        //获取WebSocketHandler并初始化
        WebSocketHandler.init(setting).start();
        //如果需要监听网络变化，需要调用下面的语句注册网络监听广播，否则会报错
        WebSocketHandler.registerNetworkChangedReceiver(this);
    }
    /**
     * 获取当前应用程序包名对应的进程名称
     *
     * @return 进程名称
     */
    private String getCurrentProcessName() {
        // 当前应用的 pid
        int pid = android.os.Process.myPid();
        // Stays empty when no running process has this pid; the loop does not break, so the last
        // match wins.
        String processName = "";
        // 获取 ActivityManager
        ActivityManager activityManager =
                (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process :
                activityManager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }


    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install must run here, before onCreate loads any class from a secondary dex
        // file.
        super.attachBaseContext(base);
        MultiDex.install(this);
        // The WebView suffix must be set before any WebView is created in the process, so it runs
        // in this earliest hook.
        initWebView();
    }

    private void initWebView() {
        // setDataDirectorySuffix exists only from API 28, where one WebView data directory cannot
        // be shared by several processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // The main process keeps the default directory, and any other process uses its own
            // name as the suffix, so each process gets a separate directory.
            if (!BuildConfig.APPLICATION_ID.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    public String getProcessName(Context cxt) {
        // Returns null for a null context, and also when no running process matches this pid.
        if (cxt == null)
            return null;
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo proInfo : am.getRunningAppProcesses()) {
            // Unlike getCurrentProcessName, this returns at the first match.
            if (proInfo.pid == android.os.Process.myPid())
                return proInfo.processName;
        }

        return null;
    }
}
