/*
 * Lazily builds one shared ApiService against the production base URL. Double-checked locking on
 * Api.class lets concurrent first callers create it only once.
 */
package cn.com.garrivo.success.lib.net;

import org.melrodor.mvp.net.XApi;

public class Api {
    private static ApiService gankService;

    public static ApiService getService() {
        if (gankService == null) {
            synchronized (Api.class) {
                if (gankService == null) {
                    // Overwrites mApiEnv before the first build, so any environment assigned
                    // earlier never reaches the URL.
                    mApiEnv = ApiEnv.PRODUCTION;
                    gankService = XApi.getInstance()
                            .getRetrofit("" + mApiEnv.getApiUrl(), true).create(ApiService.class);
                }
            }
        }
        return gankService;
    }
    public static ApiEnv mApiEnv;
}
