// Stand-in for Tencent IM v2: makes messages and "sends" them: there is no IM service, so a sent message goes nowhere but is
// confirmed to the sender as its own and kept as the group's local history.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private int seq;

    private static V2TIMMessage create(int type, V2TIMElem elem) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = type;
        m.elem = elem;
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem e = new V2TIMTextElem();
        e.setText(text);
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, e);
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMFaceElem e = new V2TIMFaceElem();
        e.setIndex(index);
        e.setData(data);
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_FACE, e);
    }

    /**
     * description and extension are dropped; only data is kept on the element.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.setData(data);
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, e);
    }

    /**
     * Nothing is delivered: the callback runs synchronously with no onProgress, only group sends
     * are kept, and the ID is the sender plus a counter.
     */
    public synchronized String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                                           V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || user.isEmpty()) {
            if (callback != null) callback.onError(6014, "IM SDK not logged in");
            return null;
        }
        message.sender = user;
        message.self = true;
        message.nickName = "";
        message.userID = receiver;
        message.groupID = groupID;
        if (groupID != null && !groupID.isEmpty()) {
            history.computeIfAbsent(groupID, k -> new ArrayList<>()).add(0, message);
        }
        if (callback != null) callback.onSuccess(message);
        return user + "-" + (++seq);
    }

    /**
     * Returns only messages sent in this process, newest first, not the server's group history.
     */
    public synchronized void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = history.containsKey(groupID) ? history.get(groupID) : new ArrayList<>();
        int from = lastMsg == null ? 0 : all.indexOf(lastMsg) + 1;
        callback.onSuccess(new ArrayList<>(all.subList(from, Math.min(all.size(), from + count))));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }
}
