/*
 * Closes the picker dialog built by UserInfoActivity.showDialog when its cancel text is tapped,
 * and leaves every profile field and label as it was.
 */
package cn.com.garrivo.success.ui.User;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClick;

class DialogCancelListener  implements View.OnClickListener {
    final UserInfoActivity activity;
    final AlertDialog alertDialog;

    DialogCancelListener(UserInfoActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
