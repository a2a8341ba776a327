/*
 * Handles the network side of CourseLiveActivity. getCourseLive and getCourseInfo are
 * lifecycle-bound reads whose data goes to setData and setCourseInfo. setPlayRecord,
 * updatePlayRecord, updatePlayDuration and SocketLog are fire-and-forget writes that do not
 * compose bindToLifecycle and discard every successful reply. Of these writes, only
 * updatePlayRecord reports failures to the view. The presenter keeps no state, so its methods can
 * be called in any order and repeatedly, and each call starts its own request.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseLiveActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;
import cn.com.garrivo.success.module.Course.Model.CourseLiveResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseLivePresent extends XPresent<CourseLiveActivity> {

    //获取直播信息
    public void getCourseLive(Map<String, Object> map) {
        // The map goes to the live-info endpoint as given; the reply's data is handed to setData,
        // kept apart from the course details that getCourseInfo sends to setCourseInfo.
        Api.getService().getCourseLive(map)
                .compose(XApi.<CourseLiveResult>getApiTransformer())
                .compose(XApi.<CourseLiveResult>getScheduler())
                .compose(getV().<CourseLiveResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseLiveResult>() {
                    @Override
                    public void onNext(CourseLiveResult courseLiveResult) {
                        getV().setData(courseLiveResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void getCourseInfo(Map<String, Object> map) {
        Api.getService().getCourseInfo(map)
                .compose(XApi.<CourseInfoResult>getApiTransformer())
                .compose(XApi.<CourseInfoResult>getScheduler())
                .compose(getV().<CourseInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseInfoResult>() {
                    @Override
                    public void onNext(CourseInfoResult courseInfoResult) {
                        // Course details arrive through setCourseInfo rather than setData, so the
                        // activity can hold them separately from the live info loaded by
                        // getCourseLive.
                        getV().setCourseInfo(courseInfoResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Sends a play record and ignores both the reply and any failure, so the caller gets no
     * confirmation either way.
     */
    public void setPlayRecord(Map<String, Object> map) {
        Api.getService().setPlayRecord(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void updatePlayRecord(Map<String, Object> map) {
        Api.getService().updatePlayRecord(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // This is the only write in this presenter whose failure reaches the view.
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Posts play duration; both success and failure are silently dropped.
     */
    public void updatePlayDuration(Map<String, Object> map) {
        Api.getService().updatePlayDuration(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Forwards a socket log entry to the server; like updatePlayDuration it has empty callbacks,
     * so logging never calls back into the activity.
     */
    public void SocketLog(Map<String, Object> map) {
        Api.getService().SocketLog(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
