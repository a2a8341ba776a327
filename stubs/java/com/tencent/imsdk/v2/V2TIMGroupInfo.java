// Stand-in for Tencent IM v2: a group's data.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    int memberCount;

    public int getMemberCount() {
        return memberCount;
    }
}
