package cn.com.garrivo.success.api.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
        if (link == null || page == null) {
            return false;
        }
        Uri linkUri = Uri.parse(link);
        Uri pageUri = Uri.parse(page);
        return linkUri.getHost() != null && linkUri.getHost().equalsIgnoreCase(pageUri.getHost()) && linkUri.getPort() == pageUri.getPort();
    }

    /** Hands link to an outside app, as a page of another host must not open beside the native bridge; nothing happens when no app can open it. */
    public void openOutside(Context context, String link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // no app can open this link
        }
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
