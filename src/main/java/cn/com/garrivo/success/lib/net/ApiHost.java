package cn.com.garrivo.success.lib.net;

/**
 * The one setting that points the app at another server: the Java system property "success.server",
 * a base URL ending in "/" (for example the local replacement server, "http://127.0.0.1:8080/").
 */
public class ApiHost {
    /**
     * With the property set, keeps the path after the host of original and puts it under the property's
     * URL: "https://h5.app.example/commons/html/" becomes "http://127.0.0.1:8080/commons/html/". Without it,
     * returns original unchanged.
     */
    public static String url(String original) {
        String server = System.getProperty("success.server");
        if (server == null || server.isEmpty() || original == null) {
            return original;
        }
        int scheme = original.indexOf("://");
        int slash = scheme < 0 ? -1 : original.indexOf('/', scheme + 3);
        return server + (slash < 0 ? "" : original.substring(slash + 1));
    }
}
