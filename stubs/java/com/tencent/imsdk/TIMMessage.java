// Stand-in for Tencent IM v1: a message made of elements, with its sender.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private TIMMessagePriority priority = TIMMessagePriority.Normal;
    String sender;
    TIMConversation conversation;
    boolean self;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public void setPriority(TIMMessagePriority priority) {
        this.priority = priority;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Only the identifier is filled; nickname and face URL stay empty, whereas the real SDK
     * fetches the sender's profile.
     */
    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = sender;
        callback.onSuccess(p);
    }
}
