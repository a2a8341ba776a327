// Stand-in for Tencent IM v2: conversations (no data is kept for them).
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        callback.onSuccess(new V2TIMConversation());
    }
}
