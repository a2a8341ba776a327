/*
 * Fetches the cancellation notice and the user's phone for the account security screen, passing
 * each reply to MySetSecurityActivity. Both methods use the same chain of service call, XApi
 * response transformer, XApi scheduler and the view's lifecycle binding before subscribing. Only
 * the notice request carries a View through to its callbacks, so the activity gets that widget
 * back on success and on failure.
 */
package cn.com.garrivo.success.module.User.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MySetSecurityActivity;
import cn.com.garrivo.success.module.User.Model.CancellationNoticeResult;
import cn.com.garrivo.success.module.User.Model.UserPhoneResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MySetSecurityPresenter extends XPresent<MySetSecurityActivity> {

    /**
     * view is captured by both callbacks and handed back untouched; it must be final so the
     * anonymous subscriber can use it.
     */
    public void getCancellationNotice(Map<String, Object> param, final View view){
        Api.getService()
                .getCancellationNotice(param)
                .compose(XApi.<CancellationNoticeResult>getApiTransformer())
                .compose(XApi.<CancellationNoticeResult>getScheduler())
                .compose(getV().<CancellationNoticeResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CancellationNoticeResult>() {
                    @Override
                    public void onNext(CancellationNoticeResult cancellationNoticeResult) {
                        getV().getResult(cancellationNoticeResult,view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures of this request go to onCancellationError with the same view,
                        // not to the generic onApiError used for the phone lookup.
                        getV().onCancellationError(error,view);
                    }
                });
    }

    public void getUserPhone(Map<String, Object> param){
        Api.getService()
                .getUserPhone(param)
                .compose(XApi.<UserPhoneResult>getApiTransformer())
                .compose(XApi.<UserPhoneResult>getScheduler())
                .compose(getV().<UserPhoneResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserPhoneResult>() {
                    @Override
                    public void onNext(UserPhoneResult result) {
                        getV().setUserPhone(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
