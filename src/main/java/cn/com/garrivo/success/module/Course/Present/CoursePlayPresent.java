/*
 * Handles requests for CoursePlayerActivity. getCourseInfo is the only method bound to the
 * activity's lifecycle and the only one that talks to the view, sending the course data to setData
 * or the error to onApiError. Every other method posts the caller's map to a recording or logging
 * endpoint with empty success and failure callbacks. Those calls report nothing back, and the
 * activity never learns of their failures. No state is held between calls.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CoursePlayPresent extends XPresent<CoursePlayerActivity> {

    public void getCourseInfo(Map<String, Object> map) {
        // The API transformer, the scheduler and the view's lifecycle binding are composed in that
        // order, so this is the one request here whose callbacks are tied to the activity's
        // lifecycle.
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

    /**
     * Sends a play record through setPlayRecord; the reply and any error are dropped.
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

    /**
     * Posts to updatePlayRecord; here, unlike in the PDF presenters, a failure is not passed to
     * onApiError.
     */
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
                    }
                });
    }

    /**
     * Posts the map to the tryPlayRecord endpoint; both callbacks are empty.
     */
    public void tryPlayRecord(Map<String, Object> map) {
        Api.getService().tryPlayRecord(map)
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
     * Calls the same updatePlayRecord endpoint as updatePlayRecord above, with identical handling;
     * the two differ only in name, so any distinction between them must be carried in the map the
     * caller builds.
     */
    public void updatePlayFinsihRecord(Map<String, Object> map) {
        Api.getService().updatePlayRecord(map)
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
     * Reports play duration; nothing is returned to the activity on success or failure.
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
     * Sends a log entry to the SocketLog endpoint and ignores the outcome.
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

    /**
     * Sends a log entry to the polyvLog endpoint; as with the other logging calls, both callbacks
     * are empty.
     */
    public void polyvLog(Map<String, Object> map) {
        Api.getService().polyvLog(map)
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
