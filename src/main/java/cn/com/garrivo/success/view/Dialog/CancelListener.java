/*
 * Handles the cancel button by finishing the host activity with a result, without dismissing the
 * dialog itself.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CancelListener implements View.OnClickListener {
    final UserPrivacyDialog dialog;
    Activity context;


    CancelListener(UserPrivacyDialog dialog,Activity activity) {
        this.dialog = dialog;
        this.context=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The activity that launched the host receives RESULT_OK with has_logout set to false.
        intent.putExtra("has_logout", false);
        context.setResult(Activity.RESULT_OK, intent);
        context.finish();
    }
}
