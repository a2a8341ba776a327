// Stand-in for Tencent IM v1: reads a conversation's local history, newest first.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        conversation.getMessage(count, lastMsg, callback);
    }
}
