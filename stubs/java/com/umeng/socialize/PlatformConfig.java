// Stand-in for Umeng share: the platforms' app keys; nothing is registered with other apps.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
