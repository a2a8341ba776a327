/*
 * Loads a list for the fragment bound to this presenter. getSchoolFee sends the caller's map to
 * the service and passes the response through the API, scheduler and lifecycle transformers. It
 * then gives the fragment either the unwrapped list or the error.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchoolFeeFragment;
import cn.com.garrivo.success.module.School.Model.SchoolFeeResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolFeePresent extends XPresent<SchoolFeeFragment> {

    public void getSchoolFee(Map<String, Object> map) {

        // getV() must return an attached fragment here, because its bindToLifecycle transformer is
        // composed before the request is subscribed.
        Api.getService().getSchoolFee(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolFeeResult>() {

                    @Override
                    public void onNext(SchoolFeeResult result) {
                        // The wrapper is dropped, and setData receives only the List from
                        // getResult().
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // The failure path calls only onApiError, so setData is not called from
                        // this callback.
                        getV().onApiError(error);
                    }
                });

    }
}
