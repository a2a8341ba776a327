/*
 * Takes the compressed image paths from CompressPhotoUtils once the send step has passed
 * validation. It adds them as upload parts on the activity, then either stops a post that is too
 * large or starts the upload.
 */
package cn.com.garrivo.success.ui.BBS;

import android.widget.Toast;

import cn.com.garrivo.success.uitils.CompressPhotoUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

class PicCompressCallback implements CompressPhotoUtils.CompressCallBack {
    final PublishBbsActivity activity;

    PicCompressCallback(PublishBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<String> paths) {

        // The keys are Image1, Image2 and so on, in list order, so they match the ImageN
        // placeholders that the send step already wrote into content.
        for (int i = 0; i < paths.size(); i++) {
            activity.files.put("Image" + (i + 1), new File(paths.get(i)));
        }
        long size = 0;
        for (Map.Entry<String, File> entry : activity.files.entrySet()) {
            entry.getKey();
            size += entry.getValue().length();

        }
        // The limit is 20 * 1024 * 1024 = 20971520 bytes, summed over every part in files,
        // including a Voice entry if there is one.
        if (size > 20 * 1024 * 1024) {
            Toast.makeText(activity, "文件上传过大！", Toast.LENGTH_SHORT).show();
            activity.mSendBtn.setEnabled(true);
            return;
        }
        activity.upload();

    }
}
