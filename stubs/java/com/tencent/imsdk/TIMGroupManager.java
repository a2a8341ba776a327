// Stand-in for Tencent IM v1: groups joined in this process.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Set<String> joined = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "IM SDK not logged in");
            return;
        }
        if (!joined.add(groupId)) {
            callBack.onError(10013, "already a group member");
            return;
        }
        callBack.onSuccess();
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        for (String id : groupIds) {
            // Member count is 1 if the group was joined in this process and 0 otherwise, not the
            // group's real size as the SDK reports it.
            out.add(new TIMGroupDetailInfoResult(joined.contains(id) ? 1 : 0));
        }
        callBack.onSuccess(out);
    }
}
