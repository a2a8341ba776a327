/*
 * Presenter for MainActivity wrapping five Api service calls, each reporting back to the activity.
 * Four of them compose XApi's api transformer, XApi's scheduler and the activity's
 * bindToLifecycle, then forward the parsed result to one activity setter. updatePlayDuration
 * composes only the first two transformers and acts only when the request fails. Every failure
 * reaches the activity through onApiError, and the class holds no state between calls.
 */
package cn.com.garrivo.success.module.Main.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.Main.Model.APPUpdate;
import cn.com.garrivo.success.module.Main.Model.AllCourseResult;
import cn.com.garrivo.success.module.Main.Model.StartAdRessult;
import cn.com.garrivo.success.module.Main.Model.SwitchSocket;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class   MainPresent extends XPresent<MainActivity> {

    /**
     * The map goes to getAllCourse unchanged, and the AllCourseResult is passed whole to
     * setAllCourse.
     */
    public void getAllCourse(Map<String, Object> data) {
        Api.getService().getAllCourse(data)
                .compose(XApi.<AllCourseResult>getApiTransformer())
                .compose(XApi.<AllCourseResult>getScheduler())
                .compose(getV().<AllCourseResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllCourseResult>() {
                    @Override
                    public void onNext(AllCourseResult result) {
                        getV().setAllCourse(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The APPUpdate reply goes straight to setUpdateInfo; this presenter does not compare versions
     * or decide anything from it.
     */
    public void getUpdateInfo(Map<String, Object> data) {
        Api.getService().getUpdateInfo(data)
                .compose(XApi.<APPUpdate>getApiTransformer())
                .compose(XApi.<APPUpdate>getScheduler())
                .compose(getV().<APPUpdate>bindToLifecycle())
                .subscribe(new ApiSubscriber<APPUpdate>() {
                    @Override
                    public void onNext(APPUpdate appUpdate) {
                        getV().setUpdateInfo(appUpdate);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * No request map is sent. The StartAdRessult object is forwarded as is to setAD, so any check
     * on its content belongs to the activity.
     */
    public void initAd() {
        Api.getService().initAd()
                .compose(XApi.<StartAdRessult>getApiTransformer())
                .compose(XApi.<StartAdRessult>getScheduler())
                .compose(getV().<StartAdRessult>bindToLifecycle())
                .subscribe(new ApiSubscriber<StartAdRessult>() {
                    @Override
                    public void onNext(StartAdRessult ressult) {
                        getV().setAD(ressult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    public void switchSocket(Map<String,Object> data) {
        // The service method here is getSwitchSocket, called with no arguments, and its
        // SwitchSocket reply is passed to setSwitchSocket.
        Api.getService().getSwitchSocket()
                .compose(XApi.<SwitchSocket>getApiTransformer())
                .compose(XApi.<SwitchSocket>getScheduler())
                .compose(getV().<SwitchSocket>bindToLifecycle())
                .subscribe(new ApiSubscriber<SwitchSocket>() {
                    @Override
                    public void onNext(SwitchSocket socket) {
                        getV().setSwitchSocket(socket);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * This chain has no bindToLifecycle step, so its subscription is not composed with the
     * activity's lifecycle transformer the way the other four are.
     */
    public void updatePlayDuration(Map<String, Object> data) {
        Api.getService().updatePlayDuration(data)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    // Success needs no action: the reply is consumed and nothing is passed to the
                    // activity.
                    @Override
                    public void onNext(BaseModel baseModel) {

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Even without the lifecycle step, a failure still calls
                        // getV().onApiError, so it is reported through the activity like the other
                        // requests.
                        getV().onApiError(error);
                    }
                });
    }
}
