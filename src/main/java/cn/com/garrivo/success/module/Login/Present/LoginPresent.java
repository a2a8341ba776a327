/*
 * Backs LoginActivity with four server calls: fetching an IM signature, fast login, reporting play
 * duration and fetching study tags. Each takes a parameter map, calls the matching Api service
 * method and composes the API and scheduler transformers before subscribing; all but
 * updatePlayDuration also bind to the view's lifecycle. Results are forwarded to view callbacks,
 * and three of the four send failures to onApiError.
 */
package cn.com.garrivo.success.module.Login.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Login.Model.AccountResult;
import cn.com.garrivo.success.module.Login.Model.IMSignBean;
import cn.com.garrivo.success.module.User.Model.StudyTagResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class LoginPresent extends XPresent<LoginActivity> {

    /**
     * The service call is setIMSign; its IMSignBean response is passed whole to the view's
     * getIMSign.
     */
    public void getTXIMSign(Map<String, Object> map) {
        Api.getService()
                .setIMSign(map)
                .compose(XApi.<IMSignBean>getApiTransformer())
                .compose(XApi.<IMSignBean>getScheduler())
                .compose(getV().<IMSignBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IMSignBean>() {
                    @Override
                    public void onNext(IMSignBean sign) {
                        getV().getIMSign(sign);
                    }

                    // Failures stop here: the view gets no callback and no toast.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void doFastLogin(Map<String, Object> map) {
        Api.getService()
                .DoFastLogin(map)
                .compose(XApi.<AccountResult>getApiTransformer())
                .compose(XApi.<AccountResult>getScheduler())
                .compose(getV().<AccountResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AccountResult>() {
                    @Override
                    public void onNext(AccountResult accountResult) {
                        // Only the data part of the AccountResult reaches the view; the response
                        // must be non-null because getData is called on it directly.
                        getV().getFastLoginData(accountResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The view is told first, then the error message is toasted with the
                        // view's base context, so both happen on every fast-login failure.
                        getV().onApiError(error);
                        ToastView.toast(getV().getBaseContext(), error.getMessage());

                    }
                });
    }

    /**
     * No lifecycle binding is composed here, so this request is not tied to the activity's
     * lifecycle; success is ignored and only failures reach the view.
     */
    public void updatePlayDuration(Map<String, Object> map) {
        Api.getService()
                .updatePlayDuration(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }


    //初始化设置学习目标
    public void getStudyTag(Map<String, Object> map1) {

        Api.getService()
                .getStudyTag(map1)
                .compose(XApi.<StudyTagResult>getApiTransformer())
                .compose(XApi.<StudyTagResult>getScheduler())
                .compose(getV().<StudyTagResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyTagResult>() {
                    @Override
                    public void onNext(StudyTagResult studyTagResult) {
                        // The StudyTagResult goes to the activity's setData unchanged.
                        getV().setData(studyTagResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });

    }
}
