/*
 * Loads the study tags for MyStudyTagActivity and uploads the user's chosen major. Each request
 * runs through the XApi response transformer, the XApi scheduler and the view's lifecycle binding
 * before an ApiSubscriber delivers the reply. Values passed by the caller, the boolean flag and
 * the major name, are captured final and returned to the view alongside the reply.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyStudyTagActivity;
import cn.com.garrivo.success.module.User.Model.StudyTagResult;
import cn.com.garrivo.success.widget.ToastView;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyStudyTagPresenter extends XPresent<MyStudyTagActivity> {

    /**
     * is is not sent to the server; it only travels from the caller to setData together with the
     * result.
     */
    public void getStudyTag(Map<String, Object> param, final boolean is) {
        Api.getService()
                .getStudyTag(param)
                .compose(XApi.<StudyTagResult>getApiTransformer())
                .compose(XApi.<StudyTagResult>getScheduler())
                .compose(getV().<StudyTagResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyTagResult>() {
                    @Override
                    public void onNext(StudyTagResult result) {
                        getV().setData(result,is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Tag-list failures, unlike the major upload below, go to the view's
                        // onApiError.
                        getV().onApiError(error);
                    }
                });
    }

    // 选择专业上传接口
    public void setUserMajor(Map<String, Object> param,final String major_name) {
        Api.getService()
                .setUserMajor(param)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // major_name comes from the caller, not from the response, so the view
                        // receives the same name that was passed in with the request.
                        getV().getResult(baseModel,major_name);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only the message is shown: the view's onApiError would swap the chosen
                        // majors for the list's load-error state.
                        ToastView.toast(getV(), error.getMessage());
                    }
                });
    }
}
