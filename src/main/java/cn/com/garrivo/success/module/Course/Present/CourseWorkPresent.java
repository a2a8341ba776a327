/*
 * Requests course work information with the caller's parameter map and delivers the outcome to the
 * attached CourseWorkActivity. The stream is composed in this order: API transformer, scheduler
 * transformer, then the view's bindToLifecycle transformer. A success sends the result's payload
 * to setData, and a failure sends the NetError to onApiError.
 */
package cn.com.garrivo.success.module.Course.Present;

import android.content.Context;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseWorkActivity;
import cn.com.garrivo.success.module.Course.Model.CourseWorkInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseWorkPresent extends XPresent<CourseWorkActivity> {

    /**
     * Every call subscribes afresh, so two calls mean two requests and two deliveries to the view.
     */
    public void getCourseWorkInfo(Context context, Map<String, Object> map) {
        Api.getService()
                .getCourseWorkInfo(map)
                .compose(XApi.<CourseWorkInfoResult>getApiTransformer())
                .compose(XApi.<CourseWorkInfoResult>getScheduler())
                .compose(getV().<CourseWorkInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseWorkInfoResult>() {
                    @Override
                    public void onNext(CourseWorkInfoResult courseInfoResult) {
                        // This response exposes its payload through getResult, where the course
                        // list response uses getData, and only that payload is forwarded.
                        getV().setData(courseInfoResult.getResult());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
