/*
 * Presenter for DownInfoActivity that fetches course info through the shared API service. The
 * request goes through the API transformer, then the scheduler, then a binding to the activity's
 * lifecycle. On success only the data part of the result is passed to the activity's setData. On
 * failure the NetError is forwarded to onApiError.
 */
package cn.com.garrivo.success.module.Study.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;
import cn.com.garrivo.success.module.Study.Activty.DownInfoActivity;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class DownInfoPresent extends XPresent<DownInfoActivity> {

    public void getCourseInfo(Map<String, Object> params) {
        // The transformer, scheduler and lifecycle steps are applied in that order, and getV() is
        // read when the call is built, so a view must be attached before calling.
        Api.getService().getCourseInfo(params).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult result) {
                        // Passes only getData(), not the whole CourseInfoResult, so the activity
                        // never sees the BaseModel fields.
                        getV().setData(result.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
