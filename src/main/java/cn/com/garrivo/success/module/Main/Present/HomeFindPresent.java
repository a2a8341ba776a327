/*
 * Presenter for HomeFindFragment that sends seven requests through the Api service and hands each
 * outcome back to that fragment. Every method builds the same chain: the service call, then XApi's
 * api transformer, XApi's scheduler and the fragment's bindToLifecycle transformer, then an
 * ApiSubscriber. Its onNext forwards to one fragment setter, and its onFail passes the NetError to
 * onApiError. The class keeps no fields, so the calls share no state and can be made in any order.
 * Every method returns void, so results arrive only through these callbacks.
 */
package cn.com.garrivo.success.module.Main.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Main.Fragment.HomeFindFragment;
import cn.com.garrivo.success.module.Main.Model.HomeFindBookResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindMajorResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindMinResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class HomeFindPresent extends XPresent<HomeFindFragment> {

    /**
     * Takes no parameters, so the service call carries no query map, and the parsed
     * HomeFindMinResult goes whole to the fragment's setData.
     */
    public void getHomeFindMinData() {
        Api.getService().getHomeFindMinData()
                .compose(XApi.<HomeFindMinResult>getApiTransformer())
                .compose(XApi.<HomeFindMinResult>getScheduler())
                .compose(getV().<HomeFindMinResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeFindMinResult>() {
                    @Override
                    public void onNext(HomeFindMinResult result) {
                        // getV() is evaluated when the result arrives, not when the request is
                        // sent, so the fragment reached is whichever one getV() returns at that
                        // moment.
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The map is handed unchanged to getHomeFindBookData. This presenter neither reads nor checks
     * its keys, so whatever the caller built, empty or not, goes to the service as is.
     */
    public void getHomeFindBookData(Map<String, Object> data) {
        Api.getService().getHomeFindBookData(data)
                .compose(XApi.<HomeFindBookResult>getApiTransformer())
                .compose(XApi.<HomeFindBookResult>getScheduler())
                .compose(getV().<HomeFindBookResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeFindBookResult>() {

                    @Override
                    public void onNext(HomeFindBookResult result) {
                        getV().setBookData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Same chain as the book request, differing only in the service method, the
     * HomeFindSchoolResult type and the setSchoolData target.
     */
    public void getHomeFindSchoolData(Map<String, Object> data) {
        Api.getService().getHomeFindSchoolData(data)
                .compose(XApi.<HomeFindSchoolResult>getApiTransformer())
                .compose(XApi.<HomeFindSchoolResult>getScheduler())
                .compose(getV().<HomeFindSchoolResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeFindSchoolResult>() {
                    @Override
                    public void onNext(HomeFindSchoolResult result) {
                        getV().setSchoolData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The server reply is a plain BaseModel whose content is never read. major is captured, hence
     * final, so the success callback can tell the fragment which HomeFindSchoolMajor the request
     * was for.
     */
    public void addHomeFindMajorData(Map<String, Object> data, final HomeFindSchoolMajor major) {
        Api.getService().addHomeFindMajorData(data)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Passes back the caller's own major object, not data from the reply:
                        // adding major M leads to setMajorResult(M) once the request succeeds.
                        getV().setMajorResult(major);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Unlike the add call, this fetch takes no map and delivers the whole HomeFindMajorResult to
     * setMajorData.
     */
    public void getHomeFindMajorData() {
        Api.getService().getHomeFindMajorData()
                .compose(XApi.<HomeFindMajorResult>getApiTransformer())
                .compose(XApi.<HomeFindMajorResult>getScheduler())
                .compose(getV().<HomeFindMajorResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeFindMajorResult>() {

                    @Override
                    public void onNext(HomeFindMajorResult result) {
                        getV().setMajorData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * type is not put into the request here. It is captured and returned with the BaseModel reply,
     * so one fragment handler, getResult, can distinguish callers by that number: a call with type
     * 1 arrives as getResult(reply, 1).
     */
    public void getAddAttentionSchool(Map<String, Object> data, final int type) {
        Api.getService().getAddAttentionSchool(data)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().getResult(baseModel, type);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The reply BaseModel itself is forwarded to getSchoolSortResult, unlike addHomeFindMajorData,
     * which discards its reply.
     */
    public void getAttentionSchoolSort(Map<String, Object> data) {
        Api.getService().getAttentionSchoolSort(data)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().getSchoolSortResult(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures from every request in this presenter funnel into the same
                        // onApiError with only the NetError, so nothing in that call says which
                        // request failed.
                        getV().onApiError(error);
                    }
                });
    }
}
