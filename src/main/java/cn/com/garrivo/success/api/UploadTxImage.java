/*
 * Adapts UploadReportTxImage to a one-argument image listener and starts the upload through
 * UploadImag(0).
 */
package cn.com.garrivo.success.api;

import android.content.Context;

import cn.com.garrivo.success.lib.net.UploadReportTxImage;

import com.trello.rxlifecycle2.LifecycleProvider;

/** An answer or head image uploaded through UploadReportTxImage; the listener gets its URL. */
public class UploadTxImage extends UploadReportTxImage {

    public UploadTxImage(Context context, String imagePath, int type) {
        super(context, imagePath, type);
    }

    public void UploadImageMokao(LifecycleProvider<?> provider) {
        UploadImag(0);
    }

    public void setOnImageSrcListener(final onImageSrcListener l) {
        // Wraps the caller's listener, passing on the first callback value and dropping the
        // second.
        super.setOnImageSrcListener((path, sort) -> l.onImageSrcClick(path));
    }

    public interface onImageSrcListener {
        void onImageSrcClick(String src);
    }
}
