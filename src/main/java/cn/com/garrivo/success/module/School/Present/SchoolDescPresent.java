/*
 * Requests the school list on behalf of the fragment bound to this presenter. getSchoolList passes
 * the caller's map to the service and through the shared transformers, and routes a NetError to
 * the fragment's onApiError.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchoolDescFragment;
import cn.com.garrivo.success.module.School.Model.SchoolListResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolDescPresent extends XPresent<SchoolDescFragment> {

    public void getSchoolList(Map<String, Object> map) {

        // The map goes to the service unchanged. getV() is called while the chain is built, before
        // any response, so a fragment must be attached at call time.
        Api.getService().getSchoolList(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolListResult>() {
                    @Override
                    public void onNext(SchoolListResult schoolListResult) {
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A NetError delivered to onFail goes straight to the fragment's
                        // onApiError with no retry or wrapping.
                        getV().onApiError(error);
                    }
                });

    }
}
