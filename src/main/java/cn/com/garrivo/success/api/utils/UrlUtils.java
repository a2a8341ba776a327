package cn.com.garrivo.success.api.utils;

import android.net.Uri;

import cn.com.garrivo.success.lib.net.ApiHost;

/** Base URL of each host (1 question bank and forum, 2 user, 3 courses, school, books), without a trailing slash. */
public class UrlUtils {
    private static final String[] HOSTS = {"https://api.sample.example", "https://tiku.sample.example",
            "https://user.sample.example", "https://course.sample.example"};
    private static final UrlUtils instance = new UrlUtils();

    public static UrlUtils getInstance() {
        return instance;
    }

    public String getUrl(int host) {
        return ApiHost.url(HOSTS[host > 0 && host < HOSTS.length ? host : 0]).replaceAll("/$", "");
    }

    /** Whether link is on the host and port of page: a WebView that carries the native bridge loads only such links. */
    public boolean isSameHost(String link, String page) {
        String host = link == null || page == null ? null : Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(page).getHost()) && Uri.parse(link).getPort() == Uri.parse(page).getPort();
    }

    /** Whether link is on one of the hosts above, the app's own. */
    public boolean isOwn(String link) {
        for (int host = 0; host < HOSTS.length; host++) {
            if (isSameHost(link, getUrl(host))) {
                return true;
            }
        }
        return false;
    }
}
