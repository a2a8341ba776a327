/*
 * Handles the agree button by recording consent through UserPrivacyManager for the host activity,
 * then closing the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.view.View;

import cn.com.garrivo.success.account.UserPrivacyManager;

class AgreeListener implements View.OnClickListener {
    final UserPrivacyDialog dialog;
    Activity context;


    AgreeListener(UserPrivacyDialog dialog,Activity activity) {
        this.dialog = dialog;
        this.context=activity;
    }

    @Override
    public void onClick(View v) {
        UserPrivacyManager.getInstance(context).updateInfo();
        // Only the dialog closes here; the host activity stays open.
        dialog.dismiss();
    }
}
