/*
 * Wraps UploadReportTxImage for a mock exam JSON file, always built with type 5. It turns the
 * parent's two-value success callback and its two error callbacks into single-String listeners.
 */
package cn.com.garrivo.success.api;

import android.content.Context;

import cn.com.garrivo.success.lib.net.UploadReportTxImage;

import com.trello.rxlifecycle2.LifecycleProvider;

import org.melrodor.mvp.net.NetError;

/** A mock exam's answer file uploaded through UploadReportTxImage; the listeners get its URL or the failure. */
public class UploadTxMokao extends UploadReportTxImage {

    public UploadTxMokao(Context context, String jsonPath) {
        super(context, jsonPath, 5);
    }

    public void UploadJsonMokao(LifecycleProvider<?> provider) {
        UploadImag(0);
    }

    public void setOnImageSrcListener(final onImageSrcListener l) {
        // Keeps only the first value of the parent's success callback.
        super.setOnImageSrcListener((path, sort) -> l.onImageSrcClick(path));
    }

    public void setOnErrorListener(final onErrorListener l) {
        // Both parent error callbacks reach the one listener, so it must handle either source of
        // message.
        setOnImageErrorListener(new onImageErrorListener() {
            @Override
            public void onError() {
                // This error carries no detail, so a fixed text is passed instead.
                l.onErrorClick("upload failed");
            }

            @Override
            public void onError(NetError e) {
                // getMessage may be null, and the listener receives it unchanged.
                l.onErrorClick(e.getMessage());
            }
        });
    }

    public interface onImageSrcListener {
        void onImageSrcClick(String src);
    }

    public interface onErrorListener {
        void onErrorClick(String error);
    }
}
