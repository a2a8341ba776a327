// Stand-in for Tencent IM v1: message priorities.
package com.tencent.imsdk;

public enum TIMMessagePriority {
    High, Normal, Low, Lowest
}
