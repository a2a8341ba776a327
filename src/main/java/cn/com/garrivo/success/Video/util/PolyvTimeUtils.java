package cn.com.garrivo.success.Video.util;

import java.util.Locale;

/**
 * Formats a play position in milliseconds as mm:ss, or hh:mm:ss from one hour on.
 */
public class PolyvTimeUtils {

    public static String generateTime(long ms) {
        long s = Math.max(ms, 0) / 1000;
        long h = s / 3600, m = s / 60 % 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
