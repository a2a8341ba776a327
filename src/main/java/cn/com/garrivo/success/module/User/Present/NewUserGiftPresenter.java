/*
 * Backs MyStartFlowOneActivity with three requests: reading the user's profile, submitting an
 * update and fetching the default avatar. It reuses the getMyuserinfo, getUpdataMyuserinfo and
 * getDefaultAvatar endpoints that MyUserInfoPresent also calls, with the same transformer,
 * scheduler and lifecycle chain, but routes replies to this activity's own methods. The update
 * request carries a View through both callbacks, and its failure goes to onSubmitError instead of
 * the generic onApiError.
 */
package cn.com.garrivo.success.module.User.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyStartFlowOneActivity;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class NewUserGiftPresenter extends XPresent<MyStartFlowOneActivity> {

    public void getUserInfo(Map<String, Object> param) {
        Api.getService()
                .getMyuserinfo(param)
                .compose(XApi.<MyUserInfoResult>getApiTransformer())
                .compose(XApi.<MyUserInfoResult>getScheduler())
                .compose(getV().<MyUserInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoResult>() {
                    @Override
                    public void onNext(MyUserInfoResult myUserInfoResult) {
                        // The profile reply is handed to setData unchanged.
                        getV().setData(myUserInfoResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    // 提交学习基础
    public void getUpdateUserInfo(Map<String, Object> param,final View view) {
        // view is final so the anonymous subscriber can capture it; it is neither sent nor changed
        // here, only returned to updateUserInfo or onSubmitError.
        Api.getService()
                .getUpdataMyuserinfo(param)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().updateUserInfo(baseModel,view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only this request uses a dedicated error handler; the profile and avatar
                        // requests report through onApiError, which receives no View.
                        getV().onSubmitError(error,view);
                    }
                });
    }

    // 获取默认头像
    public void getMyuserInfoHead(Map<String, Object> param) {
        Api.getService()
                .getDefaultAvatar(param)
                .compose(XApi.<MyUserInfoHeadResult>getApiTransformer())
                .compose(XApi.<MyUserInfoHeadResult>getScheduler())
                .compose(getV().<MyUserInfoHeadResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoHeadResult>() {
                    @Override
                    public void onNext(MyUserInfoHeadResult myUserInfoHeadResult) {
                        // Same endpoint as MyUserInfoPresent.getDefaultAvatar, delivered here to
                        // setHeadData.
                        getV().setHeadData(myUserInfoHeadResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
