/*
 * Loads the school list for the activity bound to this presenter. getSchoolList sends the map to
 * the service and runs the response through the shared transformers. It then passes the whole
 * result wrapper and the caller's flag to the activity, or the NetError on failure.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Activty.SchoolListActivity;
import cn.com.garrivo.success.module.School.Model.SchoolListResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolListPresent extends XPresent<SchoolListActivity> {

    /**
     * is is never read here. The callback captures it and passes it unchanged to setData, so the
     * activity gets back the same flag it sent with this request.
     */
    public void getSchoolList(Map<String, Object> map, boolean is) {

        Api.getService().getSchoolList(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolListResult>() {
                    @Override
                    public void onNext(SchoolListResult schoolListResult) {

                        // Unlike the other presenters, this one passes the whole SchoolListResult
                        // rather than only getResult(), so the activity does the unwrapping.
                        getV().setData(schoolListResult, is);
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the flag is not passed along; only the NetError reaches
                        // onApiError.
                        getV().onApiError(error);
                    }
                });

    }
}
