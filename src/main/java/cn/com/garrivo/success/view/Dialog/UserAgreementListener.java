/*
 * Click listener tied to the privacy dialog; its handler takes no action.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class UserAgreementListener implements View.OnClickListener {
    final UserPrivacyDialog dialog;


    UserAgreementListener(UserPrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
