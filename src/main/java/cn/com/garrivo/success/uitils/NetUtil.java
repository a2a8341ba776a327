/*
 * Classifies the active connection as none, Wi-Fi or mobile.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /** -1 no network, 0 mobile data, 1 Wi-Fi. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing connectivity service, no active network, or a network that is not yet
        // connected all give NETWORK_NONE. Any connected type other than Wi-Fi counts as mobile.
        if (info == null || !info.isConnected()) return NETWORK_NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
