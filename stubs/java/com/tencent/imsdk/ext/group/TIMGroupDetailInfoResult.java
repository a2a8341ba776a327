// Stand-in for Tencent IM v1: a group's data.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final long memberNum;

    public TIMGroupDetailInfoResult(long memberNum) {
        this.memberNum = memberNum;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
