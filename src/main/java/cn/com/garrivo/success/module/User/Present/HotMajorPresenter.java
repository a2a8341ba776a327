/*
 * Loads a HomeFindMajorResult for the HotMajorFragment view, sending no request body, and passes
 * it to setData. Failures go to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Main.Model.HomeFindMajorResult;
import cn.com.garrivo.success.module.User.Fragment.HotMajorFragment;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class HotMajorPresenter extends XPresent<HotMajorFragment> {
    /**
     * The chain runs in this order: the service call, XApi's API transformer, XApi's scheduler,
     * then the fragment's bindToLifecycle. getV() is read while the chain is built, so the
     * fragment must already be attached to this presenter.
     */
    public void getHotMajor() {
        Api.getService()
                .getHomeFindMajorData()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeFindMajorResult>() {
                    @Override
                    public void onNext(HomeFindMajorResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
