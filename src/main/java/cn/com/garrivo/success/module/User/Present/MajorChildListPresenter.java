/*
 * Requests a MajorListResult for the MajorChildListActivity view using the caller's body map. The
 * result is delivered to setData, and failures go to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MajorChildListActivity;
import cn.com.garrivo.success.module.User.Model.MajorListResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MajorChildListPresenter extends XPresent<MajorChildListActivity> {
    /**
     * Each call starts an independent request. Calling again before the first reply arrives leads
     * to two setData calls, in whatever order the replies are delivered.
     */
    public void getMajorList(Map<String,Object> body) {
        Api.getService()
                .getMajorList(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MajorListResult>() {
                    @Override
                    public void onNext(MajorListResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
