/*
 * Press-and-hold recording on the record button. A press starts recording when there is no clip,
 * or asks whether to re-record when there is one. Moves switch the recorder between will-cancel
 * and continue using activity.isCancelled, and release or cancel stops and destroys the recorder.
 * Returning true keeps the move and up events of the gesture coming here.
 */
package cn.com.garrivo.success.ui.BBS;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lqr.audio.AudioRecordManager;

class VoiceTouchListener implements View.OnTouchListener {
    final PublishBbsActivity activity;

    VoiceTouchListener(PublishBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断语音路径是否为空，如果为空，开始录音，不为空点击弹出重新录制对话框

                if (TextUtils.isEmpty(activity.voicePath)) {
                    // The recorder reports progress and the finished file through the
                    // IAudioRecordListener set in initListener.
                    AudioRecordManager.getInstance(activity).startRecord();
                } else {
                    // Confirm removes the clip (ReRecordClickListener) and cancel only closes the
                    // dialog (ReRecordCancelListener). No recording starts on this press either
                    // way.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage("是否重新录制语音?");
                    builder.setPositiveButton("确定", new ReRecordClickListener(this));
                    builder.setNegativeButton("取消", new ReRecordCancelListener(this));
                    builder.show();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (activity.isCancelled(v, event)) {
                    AudioRecordManager.getInstance(activity).willCancelRecord();
                } else {
                    AudioRecordManager.getInstance(activity).continueRecord();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // stopRecord runs before destroyRecord. Both also run on release after a press
                // that showed the dialog instead of recording.
                AudioRecordManager.getInstance(activity).stopRecord();
                AudioRecordManager.getInstance(activity).destroyRecord();
                break;

            default:
                break;
        }
        return true;

    }
}
