/*
 * Fetches a list for the fragment bound to this presenter. getSchoolZhaosheng sends the caller's
 * map to the service and runs the response through the shared transformers. It then hands either
 * the unwrapped list or the NetError back to the view.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchooZhaoshengFragment;
import cn.com.garrivo.success.module.School.Model.SchoolZhaoshengResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchooZhaoshengPresent extends XPresent<SchooZhaoshengFragment>{

    public void getSchoolZhaosheng(Map<String, Object> map) {

        // The transformers run in order: API transformer, scheduler, then the view's lifecycle
        // binding. Because bindToLifecycle is read from getV() while the chain is built, a view
        // must be attached when this is called.
        Api.getService().getSchoolZhaosheng(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolZhaoshengResult>() {

                    @Override
                    public void onNext(SchoolZhaoshengResult result) {
                        // Only the list inside the wrapper reaches setData, never the wrapper
                        // itself.
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // This callback calls only onApiError, so the failure path never reaches
                        // setData.
                        getV().onApiError(error);
                    }
                });

    }
}
