/*
 * Fetches order details with the caller's parameter map and hands the parsed OrderDetailResult to
 * MyGroupDetailsActivity.setData, or the NetError to its onApiError. The request is composed with
 * the XApi response transformer and scheduler, then the activity's lifecycle binding, before
 * subscribing.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyGroupDetailsActivity;
import cn.com.garrivo.success.module.User.Model.OrderDetailResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class OrderDetailPresenter extends XPresent<MyGroupDetailsActivity> {

    public void getOrderDetail(Map<String, Object> param){
        // Each call builds and subscribes a new request; the presenter keeps no state of its own.
        Api.getService()
                .getOrderDetail(param)
                .compose(XApi.<OrderDetailResult>getApiTransformer())
                .compose(XApi.<OrderDetailResult>getScheduler())
                .compose(getV().<OrderDetailResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderDetailResult>() {
                    @Override
                    public void onNext(OrderDetailResult orderDetailResult) {
                        getV().setData(orderDetailResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
