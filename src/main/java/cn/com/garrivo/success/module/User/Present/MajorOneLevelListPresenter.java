/*
 * Serves the MajorOneLevelListActivity view with two independent requests. One is a
 * getMajorOneLevelList call with no body, whose failures reach onApiError. The other is a
 * getMajorFeedback call that posts the caller's body and reports the BaseModel reply through
 * getFeedbackResult. Both use the same chain of XApi's API transformer, XApi's scheduler and the
 * view's bindToLifecycle.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MajorOneLevelListActivity;
import cn.com.garrivo.success.module.User.Model.MajorLevelListResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MajorOneLevelListPresenter extends XPresent<MajorOneLevelListActivity> {
    public void getApplySchoolList() {
        Api.getService()
                .getMajorOneLevelList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MajorLevelListResult>() {
                    @Override
                    public void onNext(MajorLevelListResult result) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
    /**
     * Works like ApplySchoolPresenter.getSchoolFeedback but calls getMajorFeedback. The body map
     * is forwarded untouched, and the view receives the plain BaseModel reply rather than a
     * dedicated result type.
     */
    public void getMajorFeedback(Map<String, Object> body) {
        Api.getService()
                .getMajorFeedback(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        getV().getFeedbackResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
