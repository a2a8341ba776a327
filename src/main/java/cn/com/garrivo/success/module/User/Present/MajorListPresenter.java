/*
 * Loads a MajorLevelListResult for the MajorListFragment view and passes it to setData, with
 * failures sent to onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Fragment.MajorListFragment;
import cn.com.garrivo.success.module.User.Model.MajorLevelListResult;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MajorListPresenter extends XPresent<MajorListFragment> {
    /**
     * Takes no body and calls the service's getMajorOneLevelList, the same request
     * MajorOneLevelListPresenter.getApplySchoolList makes. It composes XApi's transformer, XApi's
     * scheduler and the fragment's lifecycle binding in that order.
     */
    public void getApplySchoolList() {
        Api.getService()
                .getMajorOneLevelList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MajorLevelListResult>() {
                    @Override
                    public void onNext(MajorLevelListResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
