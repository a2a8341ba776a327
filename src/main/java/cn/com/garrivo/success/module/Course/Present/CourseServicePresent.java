/*
 * Loads course service information for CourseServiceActivity with a request that takes no
 * parameters, and passes the outcome to the activity.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseServiceActivity;
import cn.com.garrivo.success.module.Course.Model.CourseServiceResult;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseServicePresent extends XPresent<CourseServiceActivity> {
    public void getCourseService() {
        Api.getService().getCourseService()
                .compose(XApi.<CourseServiceResult>getApiTransformer())
                .compose(XApi.<CourseServiceResult>getScheduler())
                .compose(getV().<CourseServiceResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseServiceResult>() {
                    @Override
                    public void onNext(CourseServiceResult courseServiceResult) {
                        // Unlike the other course presenters, the whole CourseServiceResult is
                        // handed to setData rather than its getData(), so the activity unwraps the
                        // payload itself.
                        getV().setData(courseServiceResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures go to onApiError, the same handler most of the other presenters
                        // use.
                        getV().onApiError(error);
                    }
                });
    }
}
