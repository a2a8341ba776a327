/*
 * Sends the caller's body to getCourseCode for the MyRedeemCodeActivity view and passes the
 * BaseModel reply to setData. Failures go to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyRedeemCodeActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyRedeemCodePresent extends XPresent<MyRedeemCodeActivity> {
    /**
     * The reply is passed on as the base BaseModel type rather than as a dedicated result class.
     * The chain runs XApi's transformer, then XApi's scheduler, then the view's lifecycle binding.
     */
    public void getCourseCode(Map<String, Object> body) {
        Api.getService()
                .getCourseCode(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        getV().setData(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
