// Stand-in for Tencent IM v1: profiles, from the local sign-in.
package com.tencent.imsdk;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the login identifier is set on the profile, unlike Tencent IM, which loads the full
     * stored profile.
     */
    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "IM SDK not logged in");
            return;
        }
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = user;
        callback.onSuccess(p);
    }
}
