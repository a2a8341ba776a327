// Stand-in for Tencent IM v2: a message element; further elements chain after it.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    private V2TIMElem next;

    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.next != null) last = last.next;
        last.next = elem;
    }

    public V2TIMElem getNextElem() {
        return next;
    }
}
