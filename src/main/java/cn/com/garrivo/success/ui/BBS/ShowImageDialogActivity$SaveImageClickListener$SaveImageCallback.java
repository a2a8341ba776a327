/*
 * Ties an okhttputils file download to the save listener. The listener's activity is the Context
 * for the result toasts, and the super constructor receives the target folder and file name.
 */
package cn.com.garrivo.success.ui.BBS;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Download callback that reports the save result with a short toast.
 */
class ShowImageDialogActivity$SaveImageClickListener$SaveImageCallback extends FileCallBack {
    /**
     * Gives access to the activity that the toasts are shown on.
     */
    final ShowImageDialogActivity$SaveImageClickListener listener;

    @Override
    public void onResponse(File file, int i) {
        // The saved file is not used here; only a fixed success message is shown.
        Toast.makeText(this.listener.activity, "图片保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // The exception is not shown beyond the fixed failure message.
        Toast.makeText(this.listener.activity, "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    ShowImageDialogActivity$SaveImageClickListener$SaveImageCallback(ShowImageDialogActivity$SaveImageClickListener clickListener, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.listener = clickListener;
    }
}
