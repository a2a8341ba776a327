/*
 * Triggers one of two code-sending service calls for the CheckPhoneActivity view. The reply goes
 * to the view's getResult together with a numeric tag and the View passed in by the caller. Each
 * call composes XApi's API transformer, XApi's scheduler and the view's lifecycle binding in that
 * order. A failure goes to onApiError, which receives neither the tag nor the View.
 */
package cn.com.garrivo.success.module.User.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.CheckPhoneActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CheckPhonePresenter extends XPresent<CheckPhoneActivity> {
    /**
     * Tag 1 marks a reply from the service's SendPhoneCode. The view argument is captured by the
     * subscriber and handed back to getResult unchanged.
     */
    public void SendPhoneCode(Map<String, Object> body, View view) {
        Api.getService()
                .SendPhoneCode(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().getResult(result, 1, view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * Follows the same chain as SendPhoneCode but calls SendVoiceCode and tags the reply with 0,
     * so getResult can tell the two replies apart.
     */
    public void sendVoiceCode(Map<String, Object> body, View view) {
        Api.getService()
                .SendVoiceCode(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().getResult(result, 0, view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
