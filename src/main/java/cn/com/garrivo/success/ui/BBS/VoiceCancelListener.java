/*
 * Handles the editor's voice cancel event by asking whether to delete the recorded clip. Confirm
 * goes to VoiceDeleteClickListener and cancel goes to VoiceKeepClickListener, both given this
 * listener to reach the activity.
 */
package cn.com.garrivo.success.ui.BBS;

import android.app.AlertDialog;

import cn.com.garrivo.success.widget.RichEditor.editor.SortRichEditor;

class VoiceCancelListener implements SortRichEditor.onVoiceCancleListener {
    final PublishBbsActivity activity;

    VoiceCancelListener(PublishBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceCancleClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否删除录制语音?");
        builder.setPositiveButton("确定", new VoiceDeleteClickListener(this));
        builder.setNegativeButton("取消", new VoiceKeepClickListener(this));
        builder.show();

    }
}
