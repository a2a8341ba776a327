/*
 * Loads a list for the fragment bound to this presenter. getSchoolTimian sends the caller's map to
 * the service and runs the response through the API, scheduler and lifecycle transformers. It then
 * gives the fragment the unwrapped list or the NetError.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchoolTimianFragment;
import cn.com.garrivo.success.module.School.Model.SchoolTimianResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolTimianPresent extends XPresent<SchoolTimianFragment> {

    public void getSchoolTimian(Map<String, Object> map) {

        // The map reaches the service unchanged. Because getV() supplies bindToLifecycle before
        // subscribing, a fragment must be attached when this method is called.
        Api.getService().getSchoolTimian(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolTimianResult>() {

                    @Override
                    public void onNext(SchoolTimianResult result) {
                        // setData receives the List from getResult(), not the SchoolTimianResult
                        // wrapper.
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A NetError passed to onFail goes to the fragment's onApiError and
                        // nowhere else.
                        getV().onApiError(error);
                    }
                });

    }
}
