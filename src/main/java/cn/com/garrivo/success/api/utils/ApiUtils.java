/*
 * Holds small static helpers: an MD5 hex digest of UTF-8 text, the app's version name and the
 * device model.
 */
package cn.com.garrivo.success.api.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApiUtils {
    public static String md5(String s) throws NoSuchAlgorithmException {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zeros, so %032x pads the result back to 32 hex digits; a digest
        // starting 0x0a would otherwise give 31.
        return String.format("%032x", new BigInteger(1, d));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package cannot be found.
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
