/*
 * A single, lazily created instance per process wraps a private SharedPreferences file named
 * app_config, which holds two integers: the welcome-screen version number and a socket switch
 * value. Callers obtain it only through getInstance, and each getter and setter reads or writes
 * one key in that file.
 */
package cn.com.garrivo.success.Base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * APP配置
 */
public class AppConfig {
    private static AppConfig instance;

    private Context mContext;

    private static final String SP_APP_CONFIG = "app_config";

    private AppConfig(Context context) {
        mContext = context;
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences(SP_APP_CONFIG, Context.MODE_PRIVATE);
        }
    }

    /**
     * The first call creates the instance inside a class lock and keeps the application context,
     * so no Activity is held. Later calls return the same object and ignore the context they pass.
     */
    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SharedPreferences mSharedPreferences;

    // 启动页版本号
    public void setWelcomeShowed(int verNum) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("welcome_ver_num", verNum);
        // apply commits in the background, but the in-memory value updates at once, so an
        // immediate getter call already sees it.
        editor.apply();
    }

    public int getWelcomeShowedVerNum() {
        // -1 means no version has been stored yet, for example on a first launch.
        return mSharedPreferences.getInt("welcome_ver_num", -1);
    }
    // 切换socket
    public void setSwitchSocket(int switchSocket) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("switch_socket", switchSocket);
        editor.apply();
    }

    public int getSwitchSocket() {
        // -1 is returned until setSwitchSocket has been called once.
        return mSharedPreferences.getInt("switch_socket", -1);
    }
}
