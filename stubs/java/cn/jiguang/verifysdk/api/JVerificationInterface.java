// Stand-in for JVerification (carrier one-tap sign-in): the service can't be had here, so it is never
// enabled and every request reports it unavailable.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int UNAVAILABLE = 2016;
    private static final String MESSAGE = "一键登录服务不可用";

    public static void setDebugMode(boolean debug) {
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        callback.onResult(UNAVAILABLE, MESSAGE);
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(UNAVAILABLE, MESSAGE, null);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(UNAVAILABLE, MESSAGE, null, null);
    }

    /**
     * The page style is dropped here, whereas the library applies it to its sign-in page.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(UNAVAILABLE, MESSAGE);
    }
}
