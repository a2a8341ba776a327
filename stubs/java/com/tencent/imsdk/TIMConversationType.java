// Stand-in for Tencent IM v1: kinds of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group, System
}
