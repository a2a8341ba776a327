/*
 * Loads card data for MyCardUseFragment from getMyCard and forwards the parsed MyCardResult to
 * setData, or any NetError to onApiError. It shares its endpoint and chain with the used-card and
 * lost-card presenters, so a change to getMyCard affects all three fragments.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Fragment.MyCardUseFragment;
import cn.com.garrivo.success.module.User.Model.MyCardResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyUserCardRollPresent extends XPresent<MyCardUseFragment> {

    public void getMyCard(Map<String, Object> param){
        // The parameter map is forwarded as given; the presenter adds nothing to it and keeps no
        // state between calls.
        Api.getService()
                .getMyCard(param)
                .compose(XApi.<MyCardResult>getApiTransformer())
                .compose(XApi.<MyCardResult>getScheduler())
                .compose(getV().<MyCardResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCardResult>() {
                    @Override
                    public void onNext(MyCardResult myCardResult) {
                        getV().setData(myCardResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
