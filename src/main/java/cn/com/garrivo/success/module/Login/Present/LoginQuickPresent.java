/*
 * Drives code-based login for LoginCodeFragment: requesting a phone code or a voice code, then
 * logging in. Each method posts its parameter map to one Api service call, composes the API,
 * scheduler and lifecycle transformers, and reports back through fragment callbacks. The presenter
 * keeps no state of its own, so the order of requesting a code and logging in is left to the
 * fragment.
 */
package cn.com.garrivo.success.module.Login.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Login.Fragment.LoginCodeFragment;
import cn.com.garrivo.success.module.Login.Model.AccountResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class LoginQuickPresent extends XPresent<LoginCodeFragment> {
    public void sendCode(Map<String, Object> map) {
        Api.getService()
                .SendPhoneCode(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        // Success passes the BaseModel status straight to getCodeStatus; failure
                        // here uses onApiError, unlike the other two calls, which use
                        // onLoginApiError.
                        getV().getCodeStatus(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void doLogin(Map<String, Object> map) {
        Api.getService()
                .DoQuickLogin(map)
                .compose(XApi.<AccountResult>getApiTransformer())
                .compose(XApi.<AccountResult>getScheduler())
                .compose(getV().<AccountResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AccountResult>() {
                    @Override
                    public void onNext(AccountResult accountResult) {
                        // As with password login, only the account data is forwarded.
                        getV().getLoginData(accountResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onLoginApiError(error);
                    }
                });
    }

    public void sendVoiceCode(Map<String, Object> map) {
        Api.getService()
                .SendVoiceCode(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Shares getCodeStatus with sendCode, so the fragment cannot tell from the
                        // callback alone which kind of code was sent.
                        getV().getCodeStatus(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Voice-code failures use onLoginApiError, the same handler as login
                        // failures.
                        getV().onLoginApiError(error);
                    }
                });
    }
}
