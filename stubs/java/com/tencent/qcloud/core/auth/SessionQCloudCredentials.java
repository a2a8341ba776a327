// Stand-in for the Tencent Cloud (qcloud) core: temporary session credentials.
package com.tencent.qcloud.core.auth;

/**
 * Only the session token can be read back in this stub.
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId, secretKey, sessionToken;
    private final long startTime, expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String sessionToken, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
