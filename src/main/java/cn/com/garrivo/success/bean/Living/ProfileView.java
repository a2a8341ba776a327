/*
 * Callbacks through which a view receives its own profile or a coded list of profiles.
 */
package cn.com.garrivo.success.bean.Living;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public interface ProfileView {
    public void updateProfileInfo(TIMUserProfile profile);
    public void updateUserInfo(int code, List<TIMUserProfile> result);
}
