/*
 * Backs CoursePdfListActivity with a lifecycle-bound course-info load, whose data is passed to
 * setData, and a play-record update that reports only failures. The two methods share no state and
 * can run in either order; each call issues a fresh request with the caller's map.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CoursePdfListActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CoursePdfListPresent extends XPresent<CoursePdfListActivity> {

    public void getCourseInfo(Map<String, Object> map) {
        Api.getService().getCourseInfo(map)
                .compose(XApi.<CourseInfoResult>getApiTransformer())
                .compose(XApi.<CourseInfoResult>getScheduler())
                .compose(getV().<CourseInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult courseInfoResult) {
                        // getData() unwraps the payload; the result wrapper itself is not kept.
                        getV().setData(courseInfoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void updatePlayRecord(Map<String, Object> map) {
        // This stream skips bindToLifecycle, so it runs independently of the activity's lifecycle;
        // a successful reply is discarded and only onFail talks to the view.
        Api.getService().updatePlayRecord(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
