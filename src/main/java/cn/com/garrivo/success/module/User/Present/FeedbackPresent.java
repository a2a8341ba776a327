/*
 * Submits a feedback body for the MyOpinionActivity view and reports the outcome together with the
 * View that started it. Failures go to onFeedbackError rather than onApiError, and they also carry
 * that View.
 */
package cn.com.garrivo.success.module.User.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyOpinionActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class FeedbackPresent extends XPresent<MyOpinionActivity> {
    /**
     * The view argument is captured by both callbacks, so success (getFeedBack) and failure
     * (onFeedbackError) act on the same View instance.
     */
    public void doFeedback(Map<String, Object> body, View view) {
        Api.getService()
                .getFeedback(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().getFeedBack(result, view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onFeedbackError(error, view);
                    }
                });
    }
}
