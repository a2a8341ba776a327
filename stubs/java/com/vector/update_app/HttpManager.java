// Stand-in for the update_app library: the app's HTTP access used for the version check.
package com.vector.update_app;

import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callback);

    void asyncPost(String url, Map<String, String> params, Callback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
