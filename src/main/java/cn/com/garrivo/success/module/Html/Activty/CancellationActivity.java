/*
 * Opens the shared web page screen under this class, with the given address and toolbar title.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.app.Activity;

/**
 * The account cancellation notice page.
 */
public class CancellationActivity extends PrivacyActivity {

    public static void show(Activity activity, String url, String title) {
        show(activity, CancellationActivity.class, url, title);
    }
}
