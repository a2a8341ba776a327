// Stand-in for Tencent IM v1: a user's profile.
package com.tencent.imsdk;

public class TIMUserProfile {
    String identifier, nickName = "", faceUrl = "";

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
