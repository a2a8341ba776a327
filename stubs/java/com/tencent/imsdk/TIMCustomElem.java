// Stand-in for Tencent IM v1: a custom-data element.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;
    private String desc;

    public TIMElemType getType() {
        return TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * The description is kept, but this stub has no getDesc to read it back, unlike Tencent IM.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
