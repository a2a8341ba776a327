/*
 * Sends two independent requests for the ApplySchoolActivity view and hands each reply back to it.
 * getApplySchoolList passes an ApplySchoolResult to setData, and getSchoolFeedback reports a
 * BaseModel reply through getFeedbackResult. Both build the same chain: the service call, then
 * XApi's API transformer, then XApi's scheduler, then the view's bindToLifecycle, with failures
 * sent to onApiError. The two methods share no state and may be called in any order.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.ApplySchoolActivity;
import cn.com.garrivo.success.module.User.Model.ApplySchoolResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class ApplySchoolPresenter extends XPresent<ApplySchoolActivity> {
    /**
     * The body map is forwarded to the service unchanged. getV() is read while the chain is built,
     * not only when the reply arrives, so the view must already be attached when this is called.
     */
    public void getApplySchoolList(Map<String,Object> body) {
        Api.getService()
                .getApplySchoolList(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplySchoolResult>() {
                    @Override
                    public void onNext(ApplySchoolResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void getSchoolFeedback(Map<String, Object> body) {
        Api.getService()
                .getSchoolFeedback(body)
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
