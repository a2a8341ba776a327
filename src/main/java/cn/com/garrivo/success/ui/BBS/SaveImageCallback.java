/*
 * Reports the result of the download started by SaveImageClickListener with a short toast: a
 * failure message on error, a success message once the file response arrives. Both methods check
 * that the fragment is still added, so a download that finishes after the user leaves shows no
 * toast.
 */
package cn.com.garrivo.success.ui.BBS;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

class SaveImageCallback extends FileCallBack {
    final SaveImageClickListener listener;

    SaveImageCallback(SaveImageClickListener listener, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (listener.fragment != null && listener.fragment.isAdded()) {
            Toast.makeText(listener.fragment.getActivity(), "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(File response, int id) {
        if (listener.fragment != null && listener.fragment.isAdded()) {
            Toast.makeText(listener.fragment.getActivity(), "图片保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
