/*
 * Loads orders and starts a repeat payment for the MyOrderAllFragment view. getMyorder fetches an
 * OrderResult and hands it to setData with the caller's flag. againPayOrder posts the body to the
 * againPayOrder endpoint and passes the OrderSubmitData reply to setAgainPay along with a price
 * string. Both use XApi's API transformer, XApi's scheduler and the fragment's bindToLifecycle in
 * that order.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Order.Model.OrderSubmitData;
import cn.com.garrivo.success.module.User.Fragment.MyOrderAllFragment;
import cn.com.garrivo.success.module.User.Model.OrderResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyOraderPresent extends XPresent<MyOrderAllFragment> {
    /**
     * The flag travels only to setData, never to the server, and comes back unchanged alongside
     * the OrderResult.
     */
    public void getMyorder(Map<String, Object> body, boolean is) {
        Api.getService()
                .getMyorder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderResult>() {
                    @Override
                    public void onNext(OrderResult result) {
                        getV().setData(result,is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The price is not part of the request. It is captured by the subscriber so setAgainPay
     * receives it next to the server's reply; a price of "9.90" passed in arrives as "9.90".
     */
    public void againPayOrder(Map<String, Object> body, String price) {
        Api.getService()
                .againPayOrder(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderSubmitData>() {
                    @Override
                    public void onNext(OrderSubmitData result) {
                        getV().setAgainPay(result, price);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
