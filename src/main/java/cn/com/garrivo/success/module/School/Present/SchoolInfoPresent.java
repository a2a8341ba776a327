/*
 * Loads one school's details for the activity bound to this presenter, not a fragment.
 * getSchoolInfo sends the map to the service and runs the response through the shared
 * transformers. It then gives the activity either the single SchoolInfoBean or the NetError.
 */
package cn.com.garrivo.success.module.School.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.module.School.Model.SchoolInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SchoolInfoPresent extends XPresent<SchoolInfoActivity> {

    public void getSchoolInfo(Map<String, Object> map) {

        // bindToLifecycle comes from the activity via getV() while the chain is built, so the
        // activity must be attached when this method runs.
        Api.getService().getSchoolInfo(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SchoolInfoResult>() {

                    @Override
                    public void onNext(SchoolInfoResult result) {
                        // setData gets one SchoolInfoBean, not a list, taken out of the wrapper by
                        // getResult().
                        getV().setData(result.getResult());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // Errors are handed to the activity's onApiError as received.
                        getV().onApiError(error);
                    }
                });

    }

}
