/*
 * Caches the last app-update details (name, download address, force flag and description) as
 * strings in the "update_check_apk" SharedPreferences file. updateInfo writes all four in one
 * commit, and getUpdateapk copies them into a new UpdateApk with "" for any missing key.
 * UserPrivacyManager opens the same file name, so clear here also removes its "UserPrivacy" key.
 */
package cn.com.garrivo.success.account;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.garrivo.success.bean.UpdateApk;

public class CheckUpdateManager {
    private static final String SP_ACCOUNT_INFO = "update_check_apk";
    private static CheckUpdateManager instance;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    private CheckUpdateManager(Context context) {
        mContext = context;
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SP_ACCOUNT_INFO, Context.MODE_PRIVATE);
        }
    }

    public static CheckUpdateManager getInstance(Context context) {
        if (instance == null) {
            // Locks on AccountManager.class, so creating this singleton and AccountManager's share
            // one monitor.
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new CheckUpdateManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public UpdateApk getUpdateapk(){
        UpdateApk updateApk = new UpdateApk();
        updateApk.setAppName(mSharedPreferences.getString("appname", ""));
        updateApk.setDownUrl(mSharedPreferences.getString("downurl",""));
        // The force flag is kept as a string, and getIsforce returns "" when nothing has been
        // saved.
        updateApk.setIsForce(mSharedPreferences.getString("isforce",""));
        updateApk.setUpdateinfo(mSharedPreferences.getString("updateinfo",""));

        return updateApk;
    }
    public String getIsforce(){
        return mSharedPreferences.getString("isforce","");

    }

    public void updateInfo(String appName,String downurl,String isforce, String updateinfo){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("appname",appName);
        editor.putString("downurl",downurl);
        editor.putString("isforce",isforce);
        editor.putString("updateinfo",updateinfo);
        editor.commit();
    }

    /**
     * Empties the whole file, including keys written by UserPrivacyManager.
     */
    public void clear(){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
