/*
 * Fetches a CancellationNoticeResult for the MySetLogoutActivity view with the caller's body map
 * and delivers it to the view's getResult. Failures go to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MySetLogoutActivity;
import cn.com.garrivo.success.module.User.Model.CancellationNoticeResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MySetLogoutPresenter extends XPresent<MySetLogoutActivity> {
    /**
     * The steps run as the service call, XApi's API transformer, XApi's scheduler, then the view's
     * bindToLifecycle. getV() is read while the chain is built, so the view must be attached when
     * this is called.
     */
    public void getCancellationNotice(Map<String, Object> body) {
        Api.getService()
                .getCancellationNotice(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CancellationNoticeResult>() {
                    @Override
                    public void onNext(CancellationNoticeResult result) {
                        getV().getResult(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
