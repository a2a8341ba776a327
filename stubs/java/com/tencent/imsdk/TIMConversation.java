// Stand-in for Tencent IM v1: a conversation; there is no IM service, so a sent message goes nowhere but is confirmed to the
// sender as its own and kept as the conversation's local history.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final TIMConversationType type;
    final String peer;
    final List<TIMMessage> history = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public synchronized void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null || user.isEmpty()) {
            callback.onError(6014, "IM SDK not logged in");
            return;
        }
        msg.sender = user;
        msg.self = true;
        msg.conversation = this;
        history.add(0, msg);
        callback.onSuccess(msg);
    }

    public synchronized void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        int from = lastMsg == null ? 0 : history.indexOf(lastMsg) + 1;
        callback.onSuccess(new ArrayList<>(history.subList(from, Math.min(history.size(), from + count))));
    }
}
