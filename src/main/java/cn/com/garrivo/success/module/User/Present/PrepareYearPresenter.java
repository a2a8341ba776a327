/*
 * Requests the user's profile through getMyuserinfo for MyStartYearFragment, composing the XApi
 * response transformer, the XApi scheduler and the fragment's lifecycle binding before
 * subscribing. A failure is passed to the fragment's onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Fragment.MyStartYearFragment;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class PrepareYearPresenter extends XPresent<MyStartYearFragment> {

    public void getUserInfo(Map<String, Object> param) {
        // Same endpoint and parameter handling as NewUserGiftPresenter.getUserInfo; the parameter
        // map is forwarded as given.
        Api.getService()
                .getMyuserinfo(param)
                .compose(XApi.<MyUserInfoResult>getApiTransformer())
                .compose(XApi.<MyUserInfoResult>getScheduler())
                .compose(getV().<MyUserInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoResult>() {
                    @Override
                    public void onNext(MyUserInfoResult myUserInfoResult) {

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }


}
