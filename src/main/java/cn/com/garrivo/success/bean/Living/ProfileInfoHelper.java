/*
 * Asks TIMFriendshipManager for the current user's own profile asynchronously and passes the
 * resulting TIMUserProfile to the ProfileView given to the constructor. Only a successful result
 * reaches the view, and updateUserInfo is never called here.
 */
package cn.com.garrivo.success.bean.Living;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

public class ProfileInfoHelper  {

    private ProfileView mView;
    private String TAG = getClass().getName();

    public ProfileInfoHelper(ProfileView mView) {
        this.mView = mView;
    }

    public void getMyProfile() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
            }

            @Override
            public void onSuccess(TIMUserProfile result) {
                mView.updateProfileInfo(result);
            }
        });
    }

}
