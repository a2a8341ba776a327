/*
 * Issues two requests for the MySetAmendPasswordActivity view: a password reset and a phone
 * verification code send. Both use the same chain of API transformer, scheduler and lifecycle
 * binding. Both pass results to the view's single getResult method, told apart by an integer tag,
 * and both send failures to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MySetAmendPasswordActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class UserResetPwdPresenter extends XPresent<MySetAmendPasswordActivity> {


    public void getResetPwd(Map<String, Object> map) {
        Api.getService().getResetPwd(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Tag 1 marks the reset response, so getResult can tell it apart from the
                        // code-send result, which uses tag 0.
                        getV().getResult(baseModel, 1);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void SendPhoneCode(Map<String, Object> stringObjectMap) {
        Api.getService().SendPhoneCode(stringObjectMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Tag 0 marks the verification-code response for the same getResult
                        // method.
                        getV().getResult(baseModel, 0);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
