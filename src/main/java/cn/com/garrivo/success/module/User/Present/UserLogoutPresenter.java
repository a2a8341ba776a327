/*
 * Sends an account-cancellation request through the shared Api service and returns the outcome to
 * the MySetLogoutNextActivity view. The request passes the API transformer, then the scheduler,
 * then the view's lifecycle binding before it is subscribed to.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MySetLogoutNextActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class UserLogoutPresenter extends XPresent<MySetLogoutNextActivity> {

    /**
     * The map goes to the service unchanged. Success calls the view's getResult and failure calls
     * onApiError, so getV() must return a live view both here and when the callback fires.
     */
    public void getCancellation(Map<String, Object> data) {
        Api.getService().getCancellation(data)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().getResult(baseModel);
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
