/*
 * Holds the callbacks for ApiClient.upload: the whole answer JSON at the end, and progress in
 * percent for each file, keyed by its map key.
 */
package cn.com.garrivo.success.api.utils;

import cn.com.garrivo.success.api.ApiInvokeListener;

import org.json.JSONObject;

public interface ApiUploadListener extends ApiInvokeListener {
    void onComplete(String tag, JSONObject result);

    void onProgressUpdate(String tag, String key, int progress);
}
