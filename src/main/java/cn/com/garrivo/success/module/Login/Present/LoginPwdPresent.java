/*
 * Performs password login for LoginPwdFragment. doPwdLogin sends its parameter map to the
 * DoPwdLogin service, applies the API, scheduler and lifecycle transformers in that order, then
 * hands the account data or the error back to the fragment.
 */
package cn.com.garrivo.success.module.Login.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Login.Fragment.LoginPwdFragment;
import cn.com.garrivo.success.module.Login.Model.AccountResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class LoginPwdPresent extends XPresent<LoginPwdFragment> {
    public void doPwdLogin(Map<String, Object> map) {
        Api.getService()
                .DoPwdLogin(map)
                .compose(XApi.<AccountResult>getApiTransformer())
                .compose(XApi.<AccountResult>getScheduler())
                .compose(getV().<AccountResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AccountResult>() {
                    @Override
                    public void onNext(AccountResult accountResult) {
                        // Only getData of the AccountResult is forwarded, so the fragment never
                        // sees the rest of the response.
                        getV().getLoginData(accountResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
