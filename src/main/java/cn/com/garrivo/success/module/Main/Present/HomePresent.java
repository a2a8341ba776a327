/*
 * Presenter for HomeFragment that sends four requests through the Api service and delivers each
 * result to a matching fragment method. Three are fetches that take a parameter map, and one is a
 * join action. Each chain composes XApi's api transformer, XApi's scheduler and the fragment's
 * bindToLifecycle before subscribing an ApiSubscriber. Any failure goes to the fragment's
 * onApiError, and since no fields are kept, the calls are independent of one another.
 */
package cn.com.garrivo.success.module.Main.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Main.Fragment.HomeFragment;
import cn.com.garrivo.success.module.Main.Model.HomeCourseResult;
import cn.com.garrivo.success.module.Main.Model.HomeLiveResult;
import cn.com.garrivo.success.module.Main.Model.HomeTopResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class HomePresent extends XPresent<HomeFragment> {

    /**
     * Sends the caller's map unchanged and passes the whole HomeCourseResult to setData, with
     * nothing filtered or checked here.
     */
    public void getHomeData(Map<String, Object> data) {
        Api.getService().getHomeData(data)
                .compose(XApi.<HomeCourseResult>getApiTransformer())
                .compose(XApi.<HomeCourseResult>getScheduler())
                .compose(getV().<HomeCourseResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeCourseResult>() {
                    @Override
                    public void onNext(HomeCourseResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void getHomeTopData(Map<String, Object> data) {
        Api.getService().getHomeTopData(data)
                .compose(XApi.<HomeTopResult>getApiTransformer())
                .compose(XApi.<HomeTopResult>getScheduler())
                .compose(getV().<HomeTopResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeTopResult>() {
                    @Override
                    public void onNext(HomeTopResult result) {
                        getV().setTopData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Same chain shape as the other fetches; only the service method, the HomeLiveResult type and
     * the setLiveData target differ.
     */
    public void getHomeLive(Map<String, Object> data) {
        Api.getService().getHomeLive(data)
                .compose(XApi.<HomeLiveResult>getApiTransformer())
                .compose(XApi.<HomeLiveResult>getScheduler())
                .compose(getV().<HomeLiveResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeLiveResult>() {
                    @Override
                    public void onNext(HomeLiveResult result) {
                        getV().setLiveData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Only data is sent to the service. The six other arguments are final so the anonymous
     * subscriber can capture them and hand them, unchanged, to setJoinResult once the call
     * succeeds.
     */
    public void joinCourse(Map<String, Object> data, final String course_id, final boolean isIng, final String catId, final String chapterId, final String courseChatRoomInfoId, final String pushURL) {
        Api.getService().joinCourse(data)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The BaseModel reply is ignored, and every value the fragment receives
                        // here comes from the caller: a join for course X with isIng true yields
                        // setJoinResult(X, true, ...).
                        getV().setJoinResult(course_id, isIng, catId, chapterId, courseChatRoomInfoId, pushURL);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On failure setJoinResult is never called, so the fragment learns of a
                        // failed join only through onApiError.
                        getV().onApiError(error);
                    }
                });
    }
}
