/*
 * Makes the activity's status bar translucent so content can draw beneath it.
 */
package cn.com.garrivo.success.uitils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
