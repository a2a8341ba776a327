/*
 * Runs two requests for the settings screen, logging out and reading whether playback continues
 * with the screen off, and hands each reply or error back to the attached MySetActivity. Each
 * method builds the same chain: the service call with the caller's parameter map, the XApi
 * response transformer, the XApi scheduler, then the view's bindToLifecycle, and finally an
 * ApiSubscriber whose two callbacks call into the view.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MySetActivity;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MySetPresent extends XPresent<MySetActivity> {

    // 退出登录
    public void logout(Map<String, Object> param){
        // The lifecycle binding is composed last, after the response transformer and the
        // scheduler, so it is the outermost transformer on the stream that is subscribed.
        Api.getService()
                .logout(param)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel lunboBean) {
                        // The reply goes to LogoutStatus unchanged; any check of its contents is
                        // left to the activity.
                        getV().LogoutStatus(lunboBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    // 获取息屏是否播放
    public void getPlayControl(Map<String, Object> param){
        Api.getService()
                .getPlayControl(param)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel lunboBean) {
                        // getResult receives the raw BaseModel for the play-control setting.
                        getV().getResult(lunboBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }


}
