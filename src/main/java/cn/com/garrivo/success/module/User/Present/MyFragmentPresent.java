/*
 * Issues requests for the MyFragment view from the Main module: a user-info lookup via
 * getMyuserinfo and a card-roll lookup via getCardRollNum, each with the caller's body map. Both
 * compose XApi's API transformer, XApi's scheduler and the fragment's bindToLifecycle in that
 * order, and both report failures through onApiError. The CardRollResult goes to setData.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Main.Fragment.MyFragment;
import cn.com.garrivo.success.module.User.Model.CardRollResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyFragmentPresent extends XPresent<MyFragment> {
    /**
     * getV() is evaluated while the chain is built, so the fragment must be attached to this
     * presenter at call time.
     */
    public void getMyuserInfo(Map<String,Object> body) {
        Api.getService()
                .getMyuserinfo(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoResult>() {
                    @Override
                    public void onNext(MyUserInfoResult result) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The two methods keep no shared state, so getCardRoll can run before, after or alongside
     * getMyuserInfo. Each reply is handled by its own subscriber.
     */
    public void getCardRoll(Map<String,Object> body) {
        Api.getService()
                .getCardRollNum(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CardRollResult>() {
                    @Override
                    public void onNext(CardRollResult result) {
                        getV().setData(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
