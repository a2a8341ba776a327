// Stand-in for Tencent IM v2: SDK settings (nothing to configure without the IM service).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int logLevel) {
    }
}
