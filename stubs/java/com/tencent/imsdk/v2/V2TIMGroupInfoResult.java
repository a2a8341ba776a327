// Stand-in for Tencent IM v2: the answer for one group of a group-info query.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    final V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
