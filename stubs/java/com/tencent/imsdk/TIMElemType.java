// Stand-in for Tencent IM v1: kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Face, Custom
}
