// Stand-in for Tencent IM v2: there is no IM service; sign-in is kept locally (any non-empty user id is accepted) and the
// managers work on local data only.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    final Set<String> joinedGroups = new HashSet<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    /**
     * Always returns true and ignores every argument; nothing is initialized or connected.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    /**
     * userSig is ignored and no server check happens; the callback runs synchronously.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(6017, "invalid userID");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Only userID is set; no profile data is fetched, so custom info stays empty.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = id;
            out.add(info);
        }
        callback.onSuccess(out);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "IM SDK not logged in");
            return;
        }
        joinedGroups.add(groupID);
        callback.onSuccess();
    }
}
