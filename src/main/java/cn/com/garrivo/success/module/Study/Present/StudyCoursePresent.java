/*
 * Presenter for StudyCourseFragment that issues three independent requests: the course list, the
 * statistics and the live list. Each request uses the same chain of API transformer, scheduler and
 * fragment lifecycle binding. Each one hands its whole result object to a different fragment
 * method. Nothing orders the three calls, so their callbacks can arrive in any order. Every
 * failure goes to the same onApiError, so the fragment cannot tell from the error path which
 * request failed.
 */
package cn.com.garrivo.success.module.Study.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Study.Fragment.StudyCourseFragment;
import cn.com.garrivo.success.module.Study.Model.StudyCourseResult;
import cn.com.garrivo.success.module.Study.Model.StudyCourseStaisicsResult;
import cn.com.garrivo.success.module.Study.Model.StudyLiveResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class StudyCoursePresent extends XPresent<StudyCourseFragment> {

    /**
     * The is flag is not used here and is passed unchanged to setData, so the fragment decides
     * what it means for the list update.
     */
    public void getStudyCourse(Map<String, Object> params, boolean is) {
        Api.getService()
                .getStudyCourse(params).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyCourseResult>() {
                    @Override
                    public void onNext(StudyCourseResult result) {
                        getV().setData(result, is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Fetches the statistics; the result is passed to setStaisics and the fragment unwraps its
     * StudyCourseStaisics.
     */
    public void getStudyCourseStaisics(Map<String, Object> map) {
        Api.getService()
                .getStudyCourseStaisics(map).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyCourseStaisicsResult>() {
                    @Override
                    public void onNext(StudyCourseStaisicsResult result) {
                        getV().setStaisics(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Fetches live items; the whole StudyLiveResult, holding HomeLiveBean entries, goes to
     * setLive.
     */
    public void getStudyCourseLive(Map<String, Object> map) {
        Api.getService()
                .getStudyCourseLive(map).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyLiveResult>() {
                    @Override
                    public void onNext(StudyLiveResult result) {
                        getV().setLive(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
