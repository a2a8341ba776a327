// Stand-in for the Tencent Cloud (qcloud) core: credentials with a lifetime.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSessionToken();
}
