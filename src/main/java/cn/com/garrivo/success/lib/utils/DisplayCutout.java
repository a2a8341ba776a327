/*
 * Switches the activity's window to full screen and, on Android 9 and later, lets its content
 * extend into the cutout on the short edges.
 */
package cn.com.garrivo.success.lib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Lets a full-screen window draw into the display cutout (notch) area.
 */
public class DisplayCutout {
    private final Activity activity;

    public DisplayCutout(Activity activity) {
        this.activity = activity;
    }

    public void openFullScreenModel() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layoutInDisplayCutoutMode exists only from API 28; on older systems only the full-screen
        // flags apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
        // Lays content out behind the status bar area, keeping insets stable as the system bars
        // show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
