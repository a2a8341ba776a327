/*
 * Opens UserPrivacyInfoActivity on top of the host activity when the description text is tapped.
 * The privacy dialog is not dismissed.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.main.activity.UserPrivacyInfoActivity;

class OpenPrivacyInfoListener implements View.OnClickListener {
    final UserPrivacyDialog dialog;
    Activity context;

    OpenPrivacyInfoListener(UserPrivacyDialog dialog,Activity activity) {
        this.dialog = dialog;
        this.context=activity;
    }

    @Override
    public void onClick(View v) {
      // The intent names the target class directly and is started from the activity, so no
      // new-task flag is needed.
      Intent intent=new Intent(context, UserPrivacyInfoActivity.class);
      context.startActivity(intent);
    }
}
