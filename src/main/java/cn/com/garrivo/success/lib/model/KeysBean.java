/*
 * Holds temporary credentials (a secret ID, a secret key and a session token) plus start and
 * expiry times stored as longs. Neither class has setters or a constructor that takes values, so
 * any values must be written into the fields directly, for example by reflection.
 */
package cn.com.garrivo.success.lib.model;

/**
 * Temporary upload keys and the span of time they hold for.
 */
public class KeysBean {
    private CredentialsBean credentials;
    private long expiredTime;
    private long startTime;

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public static class CredentialsBean {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
