// Stand-in for Tencent IM v2: group data, from the groups joined in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
            r.groupInfo.memberCount = V2TIMManager.getInstance().joinedGroups.contains(id) ? 1 : 0;
            out.add(r);
        }
        callback.onSuccess(out);
    }
}
