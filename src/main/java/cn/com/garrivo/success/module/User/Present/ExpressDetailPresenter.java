/*
 * Fetches an ExpressDetailResult for the ExpressDetailActivity view and passes it to setData,
 * sending failures to onApiError. The request passes through XApi's API transformer, then XApi's
 * scheduler, then the view's bindToLifecycle.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.ExpressDetailActivity;
import cn.com.garrivo.success.module.User.Model.ExpressDetailResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class ExpressDetailPresenter extends XPresent<ExpressDetailActivity> {
    /**
     * Calls the service's getExpressDetail with the body map unchanged. Each call starts its own
     * request, so repeated calls lead to one setData per reply.
     */
    public void getOrderDetail(Map<String,Object> body) {
        Api.getService()
                .getExpressDetail(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExpressDetailResult>() {
                    @Override
                    public void onNext(ExpressDetailResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
