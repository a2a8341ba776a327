/*
 * Loads course listings for CourseListFragment by forwarding the query map to the course-list
 * endpoint. It delivers getResult() of the response, together with a flag supplied by the caller,
 * to the fragment.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Fragment.CourseListFragment;
import cn.com.garrivo.success.module.Course.Model.CourseListResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseListFPresent extends XPresent<CourseListFragment> {
    /**
     * The boolean is not read here; the subscriber captures it and hands it back unchanged with
     * the result, so the fragment decides what it means.
     */
    public void getCourseList(Map<String, Object> map, boolean is) {
        Api.getService().getCourseList(map)
                .compose(XApi.<CourseListResult>getApiTransformer())
                .compose(XApi.<CourseListResult>getScheduler())
                .compose(getV().<CourseListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CourseListResult>() {
                    @Override
                    public void onNext(CourseListResult courseListResult) {
                        getV().setData(courseListResult.getResult(), is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
