/*
 * Lists three server environments, each with a fixed base URL that getApiUrl passes through
 * ApiHost.url on every call.
 */
package cn.com.garrivo.success.lib.net;

public enum ApiEnv {

    PRODUCTION("https://api.sample.example/"),//正式
    TEST("https://test-interface.demo.example/api/"),//测试
    DEV("http://192.168.1.103:80/index.php/");//开发

    private String mApiUrl;

    ApiEnv(String apiUrl) {
        mApiUrl = apiUrl;
    }

    public String getApiUrl() {
        return ApiHost.url(mApiUrl);
    }
}
