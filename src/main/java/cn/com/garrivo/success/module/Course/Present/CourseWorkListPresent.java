/*
 * Requests course information with the caller's parameter map and hands the outcome to the
 * attached CourseWorkListActivity. Before subscribing, the request stream goes through the API
 * transformer, then the scheduler transformer, then the transformer the view returns from
 * bindToLifecycle. On success the result's data goes to the view's setData; on failure the
 * NetError goes to its onApiError.
 */
package cn.com.garrivo.success.module.Course.Present;

import android.content.Context;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseWorkListActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseWorkListPresent extends XPresent<CourseWorkListActivity> {

    /**
     * Each call starts a new, independent subscription. The map is passed as the request
     * parameters.
     */
    public void getCourseInfo(Context context, Map<String, Object> map) {
        Api.getService()
                .getCourseInfo(map)
                .compose(XApi.<CourseInfoResult>getApiTransformer())
                .compose(XApi.<CourseInfoResult>getScheduler())
                .compose(getV().<CourseInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult courseInfoResult) {
                        // Only the payload from getData reaches the view, not the whole result
                        // object.
                        getV().setData(courseInfoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
