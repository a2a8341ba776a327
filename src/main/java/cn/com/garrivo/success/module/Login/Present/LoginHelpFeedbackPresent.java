/*
 * Sends help feedback to the server and hands the outcome back to LoginHelpInfoActivity. The
 * request map goes through the service's getFeedback call, then the API transformer, the scheduler
 * transformer and finally the view's lifecycle binding, before either the response or the error
 * reaches the view.
 */
package cn.com.garrivo.success.module.Login.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Login.Activty.LoginHelpInfoActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

/*
反馈 present 层
 */
public class LoginHelpFeedbackPresent extends XPresent<LoginHelpInfoActivity> {

    /**
     * v plays no part in the request; it is passed through to both callbacks so the activity knows
     * which view started the feedback.
     */
    public void getFeedback(Map<String, Object> map, final View v) {
        Api.getService()
                .getFeedback(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        getV().getFeedBack(model, v);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onFeedbackError(error, v);
                    }
                });
    }
}
