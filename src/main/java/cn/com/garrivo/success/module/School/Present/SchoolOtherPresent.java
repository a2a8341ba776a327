/*
 * Loads a school's free-text details for the fragment bound to this presenter. getSchoolOther
 * sends the map to the service and applies the API, scheduler and lifecycle transformers in that
 * order. It then gives the fragment either the single SchoolOtherBean or the NetError.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchoolOtherFragment;
import cn.com.garrivo.success.module.School.Model.SchoolOtherResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolOtherPresent extends XPresent<SchoolOtherFragment> {

    public void getSchoolOther(Map<String, Object> map) {

        // The fragment must be attached when this runs, because its bindToLifecycle is fetched
        // through getV() while the chain is composed.
        Api.getService().getSchoolOther(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolOtherResult>() {

                    @Override
                    public void onNext(SchoolOtherResult result) {

                        // setData receives one SchoolOtherBean taken from the wrapper, not a list.
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // The failure path forwards only the NetError, to onApiError.
                        getV().onApiError(error);
                    }
                });

    }
}
