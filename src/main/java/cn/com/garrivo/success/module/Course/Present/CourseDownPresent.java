/*
 * Loads course details for CourseDownActivity: getCourseInfo sends the caller's parameter map to
 * the course-info endpoint. It then pushes either the result's data or the network error back to
 * the activity.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseDownActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseDownPresent extends XPresent<CourseDownActivity> {

    public void getCourseInfo(Map<String, Object> map) {
        // The API transformer, the scheduler and the view's lifecycle binding are composed in that
        // order before subscribing.
        Api.getService().getCourseInfo(map)
                .compose(XApi.<CourseInfoResult>getApiTransformer())
                .compose(XApi.<CourseInfoResult>getScheduler())
                .compose(getV().<CourseInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult courseInfoResult) {
                        // Only getData() of the result reaches the view; the wrapper itself is not
                        // kept.
                        getV().setData(courseInfoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
