/*
 * Fetches the course column list for CourseListActivity, and the response's data or any network
 * error goes back to the activity. Unlike most of the other course presenters, the request takes
 * no parameters.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Activty.CourseListActivity;
import cn.com.garrivo.success.module.Course.Model.CourseColumnData;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseListAPresent extends XPresent<CourseListActivity> {

    public void CourseColumnList() {
        // The view's bindToLifecycle transformer is composed last, after scheduling, so it wraps a
        // stream that already has the API and scheduler transformers applied.
        Api.getService().CourseColumnList()
                .compose(XApi.<CourseColumnData>getApiTransformer())
                .compose(XApi.<CourseColumnData>getScheduler())
                .compose(getV().<CourseColumnData>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseColumnData>() {
                    @Override
                    public void onNext(CourseColumnData courseColumnData) {
                        getV().setData(courseColumnData.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
