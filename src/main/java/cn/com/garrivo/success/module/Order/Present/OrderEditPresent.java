/*
 * Sends three order requests and hands each reply to the OrderEditActivity view returned by
 * getV(). Every method follows the same path. It passes the caller's map unchanged to one Api
 * service call. It then applies XApi's API transformer, XApi's scheduler and the view's
 * bindToLifecycle, in that order. Finally it subscribes with an ApiSubscriber whose onFail
 * forwards the NetError to the view's onApiError and whose onNext calls one view setter. The
 * caller decides which keys each request carries, since nothing is added to or checked in the map.
 */
package cn.com.garrivo.success.module.Order.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Order.Activty.OrderEditActivity;
import cn.com.garrivo.success.module.Order.Model.OrderEditResult;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.Order.Model.OrderSubmitData;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class OrderEditPresent extends XPresent<OrderEditActivity> {
    /**
     * Loads the order being edited; the view receives only the payload from getData(), not the
     * whole OrderEditResult.
     */
    public void getOrderEdit(Map<String,Object> map){
        Api.getService().getOrderEdit(map)
                .compose(XApi.<OrderEditResult>getApiTransformer())
                .compose(XApi.<OrderEditResult>getScheduler())
                .compose(getV().<OrderEditResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderEditResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(OrderEditResult orderEditResult) {
                        // Unlike freeBuy and submitOrder, this step unwraps the result before
                        // passing it on, so setData takes the inner data type.
                        getV().setData(orderEditResult.getData());

                    }
                });
    }


    /**
     * Calls the freeBuy endpoint and gives the whole OrderFreeResult to setFreeResult; failures
     * take the same onApiError route as the other requests.
     */
    public void freeBuy(Map<String,Object> map){
        Api.getService().freeBuy(map)
                .compose(XApi.<OrderFreeResult>getApiTransformer())
                .compose(XApi.<OrderFreeResult>getScheduler())
                .compose(getV().<OrderFreeResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderFreeResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(OrderFreeResult orderFreeResult) {
                        getV().setFreeResult(orderFreeResult);

                    }
                });
    }



    /**
     * Submits the order built by the caller; the whole OrderSubmitData reply goes to
     * setSubmitOrder.
     */
    public void submitOrder(Map<String,Object> map){
        Api.getService().submitOrder(map)
                .compose(XApi.<OrderSubmitData>getApiTransformer())
                .compose(XApi.<OrderSubmitData>getScheduler())
                .compose(getV().<OrderSubmitData>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderSubmitData>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(OrderSubmitData orderSubmitData) {
                        getV().setSubmitOrder(orderSubmitData);

                    }
                });
    }
}
