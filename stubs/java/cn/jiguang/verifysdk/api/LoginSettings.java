// Stand-in for JVerification: options of a one-tap sign-in.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
