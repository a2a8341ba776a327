/*
 * Click listener tied to the privacy dialog; its click handler takes no action.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class PrivacyAgreementListener implements View.OnClickListener {
    final UserPrivacyDialog dialog;


    PrivacyAgreementListener(UserPrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
