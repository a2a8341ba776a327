// Stand-in for Tencent IM v2: a conversation (one per group or user).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
}
