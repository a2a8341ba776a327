package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final SubmitAcceptDialog dialog;

    SubmitClickListener(SubmitAcceptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs first, while the dialog is still showing, then the dialog closes.
        dialog.mOnItemSubmitListener.onSubmitClick();
        dialog.dismiss();
    }
}
