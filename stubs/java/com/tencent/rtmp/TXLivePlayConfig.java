// Stand-in for Tencent LiteAV: live player settings (held only).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float cacheTime = 5, minCacheTime = 1, maxCacheTime = 5;
    int connectRetryCount = 3, connectRetryInterval = 3;

    public void setAutoAdjustCacheTime(boolean auto) { autoAdjustCacheTime = auto; }

    public void setCacheTime(float time) { cacheTime = time; }

    public void setMinAutoAdjustCacheTime(float time) { minCacheTime = time; }

    public void setMaxAutoAdjustCacheTime(float time) { maxCacheTime = time; }

    public void setConnectRetryCount(int count) { connectRetryCount = count; }

    public void setConnectRetryInterval(int seconds) { connectRetryInterval = seconds; }
}
