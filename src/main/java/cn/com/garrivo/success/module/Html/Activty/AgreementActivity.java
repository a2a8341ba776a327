/*
 * Opens the shared web page screen as this class, with the given address and title.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.app.Activity;

/**
 * The user agreement page.
 */
public class AgreementActivity extends PrivacyActivity {

    public static void show(Activity activity, String url, String title) {
        show(activity, AgreementActivity.class, url, title);
    }
}
