// Stand-in for MMKV (native key-value store): a small working store over Android SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // The path is returned but nothing is stored there; data goes to SharedPreferences files
        // named mmkv_ plus the ID.
        return appContext.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public int decodeInt(String key) {
        return sp.getInt(key, 0);
    }

    public String decodeString(String key) {
        return sp.getString(key, null);
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
