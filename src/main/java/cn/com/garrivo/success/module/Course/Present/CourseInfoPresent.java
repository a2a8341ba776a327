/*
 * Serves CourseInfoActivity with two independent requests. getCourseInfo fetches course details
 * and hands their data to setData. joinCourse submits a join request and, on success, calls
 * setJoinResult without passing any payload. Both send failures to the same onApiError handler,
 * which gets only the NetError, so that callback alone does not tell the activity which request
 * failed.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseInfoPresent extends XPresent<CourseInfoActivity> {

    public void getCourseInfo(Map<String, Object> map) {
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
     * The map is passed unchanged to the join endpoint; this presenter adds no keys and does not
     * check it.
     */
    public void joinCourse(Map<String, Object> map) {
        Api.getService().joinCourse(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The BaseModel body is discarded; reaching onNext is itself the success
                        // signal.
                        getV().setJoinResult();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
