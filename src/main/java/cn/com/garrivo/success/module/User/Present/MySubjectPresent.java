/*
 * Requests the user's subject information with the caller's parameter map. It passes the parsed
 * MySubjectResult to MyUserSubjectActivity.setData, or the NetError to its onApiError. The request
 * passes through the XApi response transformer and scheduler, then the view's lifecycle binding,
 * before the ApiSubscriber is attached.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyUserSubjectActivity;
import cn.com.garrivo.success.module.User.Model.MySubjectResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MySubjectPresent extends XPresent<MyUserSubjectActivity> {

    public void getMysubjectInfo(Map<String, Object> param){
        // getV() is read inside each callback, so the view attached when the reply arrives is the
        // one called.
        Api.getService()
                .getMysubjectinfo(param)
                .compose(XApi.<MySubjectResult>getApiTransformer())
                .compose(XApi.<MySubjectResult>getScheduler())
                .compose(getV().<MySubjectResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MySubjectResult>() {
                    @Override
                    public void onNext(MySubjectResult mySubjectResult) {
                        getV().setData(mySubjectResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
