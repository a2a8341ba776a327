/*
 * Runs a school search for SearchSchoolFragment: getSearchSchool receives the caller's parameter
 * map, the parsed SearchSchoolResult goes to the fragment's setData, and any NetError goes to
 * onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Fragment.SearchSchoolFragment;
import cn.com.garrivo.success.module.User.Model.SearchSchoolResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SearchSchoolPresenter extends XPresent<SearchSchoolFragment> {

    public void getSearchSchool(Map<String, Object> param) {
        // Built like SearchMajorPresenter.getSearchMajor: XApi response transformer, XApi
        // scheduler, then the fragment's lifecycle binding, before subscribing.
        Api.getService()
                .getSearchSchool(param)
                .compose(XApi.<SearchSchoolResult>getApiTransformer())
                .compose(XApi.<SearchSchoolResult>getScheduler())
                .compose(getV().<SearchSchoolResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchSchoolResult>() {
                    @Override
                    public void onNext(SearchSchoolResult searchSchoolResult) {
                        // getV() is looked up when the reply arrives rather than captured when the
                        // request starts.
                        getV().setData(searchSchoolResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
