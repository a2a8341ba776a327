/*
 * Implements HttpManager's GET and POST by building okhttp requests from the url and params and
 * passing them to send. send enqueues the call on one static client shared by all instances. The
 * body is read and the response closed on okhttp's worker thread before the outcome is posted
 * through the handler. A 2xx status gives onResponse with the body, another status gives onError
 * with the body, and a network failure gives onError with the exception message.
 */
package cn.com.garrivo.success.net;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The version check's HTTP access for UpdateAppManager, over okhttp; answers reach the callback on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callback) {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        // Each entry becomes a query parameter encoded by HttpUrl, and a null map leaves the url
        // unchanged; HttpUrl.get throws IllegalArgumentException for a malformed url before any
        // request starts.
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
        send(new Request.Builder().url(b.build()).build(), callback);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder b = new FormBody.Builder();
        // Null values are sent as empty strings.
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) b.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        send(new Request.Builder().url(url).post(b.build()).build(), callback);
    }

    private void send(Request request, final Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so onError always gets
                // a non-null string.
                handler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory, and it must run before close, since a
                // closed response body can no longer be read.
                final String body = response.body().string();
                final boolean ok = response.isSuccessful();
                response.close();
                handler.post(() -> { if (ok) callback.onResponse(body); else callback.onError(body); });
            }
        });
    }
}
