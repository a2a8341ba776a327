/*
 * Lists, edits and deletes addresses for the MyAddressActivity view through three independent
 * service calls. Each builds the chain of XApi's API transformer, XApi's scheduler and the view's
 * bindToLifecycle, and sends failures to onApiError. The list reply goes to setData along with the
 * caller's flag. A successful delete calls setResult with no data.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Model.MyAddressResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyAddressPresent extends XPresent<MyAddressActivity> {
    /**
     * The flag is never sent to the server. It is captured by the subscriber and handed back to
     * setData unchanged with the MyAddressResult, so true passed in arrives as true.
     */
    public void getMyaddress(Map<String, Object> body, boolean is) {
        Api.getService()
                .getMyAddress(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyAddressResult>() {
                    @Override
                    public void onNext(MyAddressResult result) {
                        getV().setData(result,is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void editMyAddress(Map<String, Object> body) {
        Api.getService()
                .editMyAddress(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The delete reply itself is not used. setResult takes no arguments, so the view learns only
     * that the call succeeded.
     */
    public void delMyAddress(Map<String, Object> body) {
        Api.getService()
                .delMyAddress(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().setResult();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
