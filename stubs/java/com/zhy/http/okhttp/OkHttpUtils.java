// Stand-in for okhttputils: request builders handed on to okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

/**
 * One shared default OkHttpClient runs every request.
 */
public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
