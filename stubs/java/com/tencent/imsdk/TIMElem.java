// Stand-in for Tencent IM v1: a message element.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
