/*
 * Toggles the record panel once RECORD_AUDIO is granted. From GONE it hides the keyboard and emoji
 * panel and shows the panel; from VISIBLE it hides it; from INVISIBLE it shows it. A denial
 * changes nothing.
 */
package cn.com.garrivo.success.ui.BBS;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

class VoicePermissionCallback implements Action1<Permission> {
    final PublishBbsActivity activity;

    VoicePermissionCallback(PublishBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Permission permission) {
        if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {

            if (permission.granted) {
                if (activity.mRecordVoiceLay.getVisibility() == View.GONE) {
                    activity.hideKeyboard();
                    // The emoji panel is hidden so it and the record panel are not shown together.
                    activity.emojiconMenu.setVisibility(View.GONE);
                    activity.mRecordVoiceLay.setVisibility(View.VISIBLE);
                } else if (activity.mRecordVoiceLay.getVisibility() == View.VISIBLE) {
                    activity.mRecordVoiceLay.setVisibility(View.GONE);
                } else {
                    activity.mRecordVoiceLay.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
