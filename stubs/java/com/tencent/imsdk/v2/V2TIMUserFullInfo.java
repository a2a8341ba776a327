// Stand-in for Tencent IM v2: a user's profile.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {
    String userID;
    final Map<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
