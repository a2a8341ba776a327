/*
 * Fetches course details for CourseTestListActivity: the caller's map goes to the course-info
 * endpoint. On success the data part of the reply is passed to setData, and on failure the
 * NetError goes to onApiError.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseTestListActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseTestListPresent extends XPresent<CourseTestListActivity> {

    public void getCourseInfo(Map<String, Object> map) {
        // Composing the view's bindToLifecycle last attaches the request to the activity's
        // lifecycle, unlike the unbound record calls in the player presenters.
        Api.getService().getCourseInfo(map)
                .compose(XApi.<CourseInfoResult>getApiTransformer())
                .compose(XApi.<CourseInfoResult>getScheduler())
                .compose(getV().<CourseInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult courseInfoResult) {
                        getV().setData(courseInfoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
