package cn.com.garrivo.success.view.Dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final SubmitAcceptDialog dialog;

    CancelClickListener(SubmitAcceptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes without calling the submit listener, the same as touching outside.
        dialog.dismiss();
    }
}
