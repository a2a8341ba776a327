/*
 * Opens the shared web page screen under this class with a fixed help address and title, so
 * callers pass nothing.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.app.Activity;

/**
 * The help centre page (common questions).
 */
public class HelpActivity extends PrivacyActivity {

    public static void show(Activity activity) {
        show(activity, HelpActivity.class, "https://app.example/commons/html/help?client=0", "帮助中心");
    }
}
