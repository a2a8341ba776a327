/*
 * Runs the payment requests for the OrderPayActivity view. They fetch pay data through the Ali and
 * Wx calls, fetch it again, report the pay return and look up the final order result. Each method
 * passes the caller's map to one Api service call and composes the same three steps: XApi's API
 * transformer, XApi's scheduler, then the view's lifecycle binding. Each then subscribes with an
 * ApiSubscriber that routes any NetError to the view's onApiError. The first and repeat requests
 * share a view setter: setAlipay serves getAliPay and getAlipayAgain, and setWxpay serves getWxPay
 * and getWxpayAgain. getPayOrderResult is the only method that also closes the view on failure.
 */
package cn.com.garrivo.success.module.Order.Present;

import android.os.Handler;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Order.Activty.OrderPayActivity;
import cn.com.garrivo.success.module.Order.Model.AliPayResult;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.Order.Model.WxPayResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class OrderPayPresent extends XPresent<OrderPayActivity> {
    /**
     * First Ali pay request; its AliPayResult reaches the view through setAlipay, the same setter
     * getAlipayAgain uses, so the view cannot tell which request produced it.
     */
    public void getAliPay(Map<String,Object> dataMap){
        Api.getService().getAlipayInfo(dataMap)
                .compose(XApi.<AliPayResult>getApiTransformer())
                .compose(XApi.<AliPayResult>getScheduler())
                .compose(getV().<AliPayResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AliPayResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(AliPayResult alipayResult) {
                        getV().setAlipay(alipayResult);

                    }
                });

    }

    /**
     * Repeat Wx pay request; the view handles its reply through setWxpay, exactly as it handles
     * the reply from getWxPay.
     */
    public void getWxpayAgain(Map<String,Object> dataMap){
        Api.getService().getWxpayAgain(dataMap)
                .compose(XApi.<WxPayResult>getApiTransformer())
                .compose(XApi.<WxPayResult>getScheduler())
                .compose(getV().<WxPayResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<WxPayResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(WxPayResult alipayResult) {
                        getV().setWxpay(alipayResult);

                    }
                });

    }

    /**
     * Repeat Ali pay request, routed through getAlipayAgain on the service but delivered to the
     * same setAlipay as getAliPay.
     */
    public void getAlipayAgain(Map<String,Object> dataMap){
        Api.getService().getAlipayAgain(dataMap)
                .compose(XApi.<AliPayResult>getApiTransformer())
                .compose(XApi.<AliPayResult>getScheduler())
                .compose(getV().<AliPayResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AliPayResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(AliPayResult alipayResult) {
                        getV().setAlipay(alipayResult);

                    }
                });

    }

    /**
     * First Wx pay request, using getWxpayInfo on the service; success goes to setWxpay.
     */
    public void getWxPay(Map<String,Object> dataMap){
        Api.getService().getWxpayInfo(dataMap)
                .compose(XApi.<WxPayResult>getApiTransformer())
                .compose(XApi.<WxPayResult>getScheduler())
                .compose(getV().<WxPayResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<WxPayResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(WxPayResult wxPayResult) {
                        getV().setWxpay(wxPayResult);
                    }
                });
    }

    /**
     * Sends the return report through getAlipayReturn. The BaseModel reply is not passed to the
     * view, so only a failure reaches it through onApiError.
     */
    public void getOrderReturn(Map<String,Object> dataMap){
        Api.getService().getAlipayReturn(dataMap)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(BaseModel wxPayResult) {
                    }
                });
    }


    /**
     * Sends the Wx return report through getWxReturn; as in getOrderReturn, the view hears only
     * about failures.
     */
    public void getWxOrderReturn(Map<String,Object> dataMap){
        Api.getService().getWxReturn(dataMap)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }

                    @Override
                    public void onNext(BaseModel wxPayResult) {
                        new Handler().postDelayed(() -> {
                        }, 1000);
                    }
                });
    }

    /**
     * Looks up the final order result. Success reuses the view's setFreeResult, the same handler
     * name OrderEditPresent uses for freeBuy replies.
     */
    public void getPayOrderResult(Map<String,Object> dataMap){
        Api.getService().getPayOrderResult(dataMap)
                .compose(XApi.<OrderFreeResult>getApiTransformer())
                .compose(XApi.<OrderFreeResult>getScheduler())
                .compose(getV().<OrderFreeResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderFreeResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                        // The call comes after onApiError, so the error is reported before the
                        // activity closes.
                        getV().finish();
                    }

                    @Override
                    public void onNext(OrderFreeResult resultData) {
                        getV().setFreeResult(resultData);
                    }
                });
    }


}
