// Stand-in for Tencent IM v1: account events (none happen without the IM service).
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
