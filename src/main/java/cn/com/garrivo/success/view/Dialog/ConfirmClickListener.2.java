package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final TestExitDialog dialog;

    ConfirmClickListener(TestExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs first, while the dialog is still showing, then the dialog closes.
        dialog.mOnItemSubmitListener.onSubmitClick();
        dialog.dismiss();
    }
}
