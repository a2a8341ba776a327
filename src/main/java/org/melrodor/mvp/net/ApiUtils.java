/*
 * Static helpers with no shared state. Each call reads the package manager, the Build fields, or a
 * fresh MD5 digest.
 */
package org.melrodor.mvp.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Values sent along with requests: app version, device model, and MD5 signatures.
 */
public class ApiUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned instead of letting the exception reach the request code.
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String md5(String text) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
            // Masking with 0xff turns byte -1 into "ff" instead of a sign-extended value.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
