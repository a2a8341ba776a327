// Stand-in for Tencent IM v1: the listeners of a signed-in user.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener statusListener;
    TIMConnListener connListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        statusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }
}
