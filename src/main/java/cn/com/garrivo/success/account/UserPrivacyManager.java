/*
 * Records a single privacy flag, the int "UserPrivacy", which getUserPrivacy reports as -1 until
 * updateInfo stores 1. No method sets any other value, so the flag is either unset or 1.
 */
package cn.com.garrivo.success.account;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrivacyManager {
    /**
     * Same file name as CheckUpdateManager, so both classes read and clear one shared preferences
     * file.
     */
    private static final String SP_ACCOUNT_INFO = "update_check_apk";
    private static UserPrivacyManager instance;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    private UserPrivacyManager(Context context) {
        mContext = context;
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SP_ACCOUNT_INFO, Context.MODE_PRIVATE);
        }
    }

    public static UserPrivacyManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPrivacyManager.class) {
                if (instance == null) {
                    instance = new UserPrivacyManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    public int getUserPrivacy(){
        return mSharedPreferences.getInt("UserPrivacy",-1);

    }

    public void updateInfo(){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("UserPrivacy",1);
        editor.commit();
    }

    /**
     * Removes every key in the shared file, including CheckUpdateManager's cached update details.
     */
    public void clear(){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
