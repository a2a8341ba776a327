/*
 * Downloads a URL on a new thread for each call into a cache file named from the URL's hash, so
 * the same URL always writes to the same file. Progress, success and failure are all posted to the
 * main looper.
 */
package cn.com.garrivo.success.uitils;

import android.os.Handler;
import android.os.Looper;

import cn.com.garrivo.success.base.BaseAPP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a voice note into the cache folder; the listener hears on the main thread. */
public class DownloadVoiceUtil {
    private static final DownloadVoiceUtil instance = new DownloadVoiceUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadVoiceUtil getInstance() {
        return instance;
    }

    public void download(final String url, final OnDownloadListener listener) {
        new Thread(() -> {
            File file = new File(BaseAPP.getInstance().getCacheDir(), "voice_" + Integer.toHexString(String.valueOf(url).hashCode()));
            // A bad URL, a non-2xx status or any read error falls to the catch and reports
            // failure, and the response is closed either way.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new java.io.IOException(response.toString());
                long total = response.body().contentLength(), done = 0;
                byte[] buf = new byte[4096];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Content length is -1 when unknown, so progress is sent only when the
                        // length is known: 2048 of 8192 bytes gives 25.
                        if (total > 0) {
                            final int p = (int) (done * 100 / total);
                            main.post(() -> listener.onDownloading(p));
                        }
                    }
                }
                // Posted after both streams have closed, so the listener receives a fully written
                // file.
                main.post(() -> listener.onDownloadSuccess(file));
            } catch (Exception e) {
                main.post(listener::onDownloadFailed);
            }
        }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
