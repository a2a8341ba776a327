/*
 * Runs a major search for SearchMajorFragment: the caller's parameter map goes to getSearchMajor,
 * the parsed SearchMajorResult is passed to the fragment's setData, and a NetError goes to
 * onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Fragment.SearchMajorFragment;
import cn.com.garrivo.success.module.User.Model.SearchMajorResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class SearchMajorPresenter extends XPresent<SearchMajorFragment> {

    public void getSearchMajor(Map<String, Object> param){
        // The fragment's bindToLifecycle is composed last, after the XApi transformer and
        // scheduler. Each search is a new, independent subscription, and the presenter keeps no
        // state between searches.
        Api.getService()
                .getSearchMajor(param)
                .compose(XApi.<SearchMajorResult>getApiTransformer())
                .compose(XApi.<SearchMajorResult>getScheduler())
                .compose(getV().<SearchMajorResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchMajorResult>() {
                    @Override
                    public void onNext(SearchMajorResult searchMajorResult) {
                        getV().setData(searchMajorResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
