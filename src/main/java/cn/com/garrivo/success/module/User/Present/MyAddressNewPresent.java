/*
 * Saves an address for the MyAddressNewActivity view, either by adding one or by editing one, and
 * signals completion through the view's setResult without passing it the reply. Both methods build
 * the same chain of XApi's API transformer, XApi's scheduler and the view's bindToLifecycle, and
 * both send failures to onApiError. As a result, the view cannot tell from setResult which of the
 * two requests succeeded.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyAddressNewActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyAddressNewPresent extends XPresent<MyAddressNewActivity> {
    /**
     * The body map is sent as-is to addMyAddress. The BaseModel reply is not passed on, so only
     * success or failure reaches the view.
     */
    public void addMyAddress(Map<String, Object> body) {
        Api.getService()
                .addMyAddress(body)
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

    /**
     * Follows the same flow as addMyAddress but calls the editMyAddress endpoint, and ends in the
     * same no-argument setResult.
     */
    public void editMyAddress(Map<String, Object> body) {
        Api.getService()
                .editMyAddress(body)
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
