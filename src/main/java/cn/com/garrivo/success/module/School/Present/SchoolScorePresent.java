/*
 * Loads a score list for the fragment bound to this presenter. getSchoolScore passes the map to
 * the service and runs the response through the shared transformers. The fragment then receives
 * the unwrapped list through setData or the NetError through onApiError.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Fragment.SchoolScoreFragment;
import cn.com.garrivo.success.module.School.Model.SchoolScoreResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolScorePresent extends XPresent<SchoolScoreFragment> {

    public void getSchoolScore(Map<String, Object> map) {

        // Transformer order is API transformer, scheduler, then lifecycle binding. getV() is used
        // while the chain is built, so the fragment must be attached at call time.
        Api.getService().getSchoolScore(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolScoreResult>() {

                    @Override
                    public void onNext(SchoolScoreResult result) {
                        // Only the List from getResult() reaches setData, and the wrapper is
                        // dropped.
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // This callback calls only onApiError, so setData is not reached on
                        // failure.
                        getV().onApiError(error);
                    }
                });

    }
}
