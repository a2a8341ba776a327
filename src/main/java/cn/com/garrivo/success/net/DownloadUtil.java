/*
 * A lazily created singleton shares one OkHttpClient and one main-looper Handler across every
 * download. download enqueues a GET, and okhttp runs the callback on its own worker thread. There
 * the body streams into a .tmp file beside the target, which is renamed to dir/name only after the
 * whole body is written. Every listener call is posted through the handler instead of being called
 * directly.
 */
package cn.com.garrivo.success.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a url into dir/name with okhttp; progress and the result reach the listener on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized, so two threads calling at once cannot each build an instance.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void download(String url, String dir, String name, final OnDownloadListener listener) {
        final File file = new File(dir, name);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Writing to name.tmp first means a half-written file never sits under the final
                // name; any failure deletes the tmp file in the catch.
                File tmp = new File(file.getPath() + ".tmp");
                try (Response r = response) {
                    // A non-2xx status takes the same failure path as a network error.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    file.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length; then total > 0 fails
                    // and every progress value is 0.
                    long total = r.body().contentLength(), sum = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            sum += n;
                            // Example: 4096 of 10000 bytes gives 4096 * 100 / 10000 = 40. sum is a
                            // long, so sum * 100 does not overflow for large files.
                            final int p = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Posts only when the percent changes, so a 10 MB file read in chunks
                            // of up to 8192 bytes posts about 100 updates instead of one per read.
                            if (p != last) handler.post(() -> listener.onDownloading(p));
                            last = p;
                        }
                    }
                    // renameTo returns false rather than throwing, so the false result is turned
                    // into an exception to reach the catch.
                    if (!tmp.renameTo(file)) throw new IOException("rename " + tmp);
                    handler.post(() -> listener.onDownloadSuccess(file.getPath()));
                } catch (Exception e) {
                    tmp.delete();
                    handler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
