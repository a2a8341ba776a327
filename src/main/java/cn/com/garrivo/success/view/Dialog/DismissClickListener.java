/*
 * Click handler that closes the TestExitDialog it was built with; that dialog attaches it to its
 * no button.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final TestExitDialog dialog;

    DismissClickListener(TestExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
