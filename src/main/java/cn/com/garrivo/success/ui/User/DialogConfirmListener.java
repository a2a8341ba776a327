/*
 * Applies the wheel choice from UserInfoActivity.showDialog when the dialog's confirm text is
 * tapped, then closes the dialog. For type 2 or 3 it writes the value into the activity's sex or
 * edu field and its label. selected is the same one-element array that the wheel listener updates.
 */
package cn.com.garrivo.success.ui.User;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClick;

import java.util.ArrayList;

class DialogConfirmListener implements View.OnClickListener {
    final UserInfoActivity activity;
    final int[] selected;
    final ArrayList sexes;
    final ArrayList educations;
    final AlertDialog alertDialog;
    final int type;

    DialogConfirmListener(UserInfoActivity activity, int type, int[] selected, ArrayList sexes, ArrayList educations, AlertDialog alertDialog) {
        this.activity = activity;
        this.type = type;
        this.selected = selected;
        this.sexes = sexes;
        this.educations = educations;
        this.alertDialog = alertDialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (type == 2) {
            // The wheel index doubles as the sex code. Index 0 stores "0" and shows sexes.get(0),
            // which matches how onCreate maps account.sex to a label.
            activity.sex = selected[0] + "";
            activity.mSexTv.setText((String) sexes.get(selected[0]));
        } else if (type == 3) {
            // Education is stored as its label text, not as an index.
            activity.edu = (String) educations.get(selected[0]);
            activity.mEduTv.setText(activity.edu);
        }
        alertDialog.dismiss();
    }


}
