/*
 * Loads the help problem list for LoginHelpListActivity. getProblemList takes no parameters, runs
 * the service call through the API, scheduler and lifecycle transformers in that order, and routes
 * the response to setData or the error to onApiError.
 */
package cn.com.garrivo.success.module.Login.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Login.Activty.LoginHelpListActivity;
import cn.com.garrivo.success.module.Login.Model.ProblemListResult;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class LoginHelpListPresenter extends XPresent<LoginHelpListActivity> {
    public void getProblemList() {
        Api.getService()
                .getProblemList()
                .compose(XApi.<ProblemListResult>getApiTransformer())
                .compose(XApi.<ProblemListResult>getScheduler())
                .compose(getV().<ProblemListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProblemListResult>() {
                    @Override
                    public void onNext(ProblemListResult problemListResult) {
                        // The whole response object goes to the view, not just its inner result
                        // bean.
                        getV().setData(problemListResult);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);

                    }
                });
    }
}
