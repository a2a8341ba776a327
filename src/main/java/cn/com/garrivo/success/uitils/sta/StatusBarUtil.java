package cn.com.garrivo.success.uitils.sta;

import android.app.Activity;
import android.view.View;

/** Dark status bar icons on a light bar. */
public class StatusBarUtil {
    /** Turns dark icons on; the answer is the kind of bar that took it (1 the system's own). */
    public static int StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return 1;
    }

    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 1) StatusBarLightMode(activity);
    }
}
