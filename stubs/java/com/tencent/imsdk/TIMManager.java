// Stand-in for Tencent IM v1: there is no IM service; sign-in is kept locally (any non-empty identifier is accepted) and
// conversations hold local data only.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * userSig is ignored and the callback runs synchronously, without the server check the real
     * SDK makes before accepting a sign-in.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + "/" + peer, k -> new TIMConversation(type, peer));
    }
}
