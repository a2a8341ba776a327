/*
 * Holds the success callback for ApiClient.postData and post, paired with the inherited failure
 * callbacks.
 */
package cn.com.garrivo.success.api.utils;

import cn.com.garrivo.success.api.ApiInvokeListener;

public interface ApiCompleteListener<T> extends ApiInvokeListener {
    void onComplete(String tag, T result);
}
