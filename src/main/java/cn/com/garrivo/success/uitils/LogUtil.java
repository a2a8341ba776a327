/*
 * Logs at debug level; a null message is logged as "null".
 */
package cn.com.garrivo.success.uitils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
