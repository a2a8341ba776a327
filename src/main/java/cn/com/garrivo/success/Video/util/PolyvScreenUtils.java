/*
 * Holds the small screen helpers that the video players share: reading and requesting orientation,
 * switching fullscreen on and off, and storing a 16:9 player height that one Activity computes and
 * any caller can read later.
 */
package cn.com.garrivo.success.Video.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;

/**
 * Screen orientation, status bar and the 16:9 player height shared by the players.
 */
@SuppressLint("SourceLockedOrientationActivity")
public class PolyvScreenUtils {
    /**
     * Stays 0 until generateHeight16_9 runs, so getHeight16_9 returns 0 before then.
     */
    private static int height16_9;

    /**
     * Reads the current configuration, not the requested orientation, so right after setLandscape
     * it can still report portrait until the change is applied.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void setLandscape(Activity activity) {
        // SENSOR_LANDSCAPE lets the sensor pick either landscape direction, while setPortrait
        // fixes one portrait direction.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void reSetStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Works out once, from the portrait width, the height of a 16:9 player. */
    public static void generateHeight16_9(Activity activity) {
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // The shorter side is taken, so the result is the same whichever way the device is held;
        // for 1080×1920, 1080 * 9 / 16 = 9720 / 16 = 607 after integer division.
        height16_9 = Math.min(w, h) * 9 / 16;
    }

    public static int getHeight16_9() {
        return height16_9;
    }
}
