/*
 * Holds the failure callbacks shared by the ApiClient listeners, each given the request path as
 * tag.
 */
package cn.com.garrivo.success.api;

public interface ApiInvokeListener {
    void onException(String tag, Exception e);

    void onApiError(String tag, ApiError e);
}
