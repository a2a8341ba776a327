/*
 * Fetches ad data for a caller-supplied parameter map and sends the outcome to the attached
 * AdWebviewActivity: a successful AdInfoResult's payload goes to setData, and a network failure
 * goes to onApiError.
 */
package cn.com.garrivo.success.module.Html.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Html.Activty.AdWebviewActivity;
import cn.com.garrivo.success.module.Html.Model.AdInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class AdWebviewPresent extends XPresent<AdWebviewActivity> {

    public void getAdData(Map<String, Object> param) {
        // Applies the XApi response transformer, the XApi scheduler and the view's lifecycle
        // binding, in that order, before subscribing.
        Api.getService().getAdData(param)
                .compose(XApi.<AdInfoResult>getApiTransformer())
                .compose(XApi.<AdInfoResult>getScheduler())
                .compose(getV().<AdInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AdInfoResult>() {
                    @Override
                    public void onNext(AdInfoResult adInfoResult) {
                        // Passes only the inner AdInfoBean to the view, not the AdInfoResult
                        // wrapper.
                        getV().setData(adInfoResult.getData());

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);

                    }
                });


    }

}
