/*
 * Logs at error level; a null message is logged as "null".
 */
package cn.com.garrivo.success.uitils;

import android.util.Log;

public class HHLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
