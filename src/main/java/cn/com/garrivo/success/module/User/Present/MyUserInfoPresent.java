/*
 * Serves the profile screen MyUserInfoActivity with four requests: reading the profile, updating
 * it, loading the default avatar and the school-major request. Each builds the same chain of
 * service call, XApi response transformer, XApi scheduler and the activity's lifecycle binding,
 * then subscribes an ApiSubscriber that calls one activity method on success and onApiError on any
 * failure. The two write requests also take a MyUserInfoOneselfBean from the caller and return it
 * with the reply, so the activity gets back the object it passed in together with the server's
 * answer.
 */
package cn.com.garrivo.success.module.User.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.User.Activity.MyUserInfoActivity;
import cn.com.garrivo.success.module.User.Model.CheckSchoolMajorResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoOneselfBean;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class MyUserInfoPresent extends XPresent<MyUserInfoActivity> {

    /**
     * The parsed MyUserInfoResult goes straight to setData; nothing here inspects it.
     */
    public void getMyuserInfo(Map<String, Object> param) {
        Api.getService()
                .getMyuserinfo(param)
                .compose(XApi.<MyUserInfoResult>getApiTransformer())
                .compose(XApi.<MyUserInfoResult>getScheduler())
                .compose(getV().<MyUserInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoResult>() {
                    @Override
                    public void onNext(MyUserInfoResult myUserInfoResult) {
                        getV().setData(myUserInfoResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    /**
     * The bean is not sent by this method: only param goes to getUpdataMyuserinfo, and the bean is
     * passed to updateUserInfo along with the server's BaseModel.
     */
    public void getMyuserInfoUpdata(Map<String, Object> param, final MyUserInfoOneselfBean myUserInfoOneselfBean) {
        Api.getService()
                .getUpdataMyuserinfo(param)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().updateUserInfo(baseModel, myUserInfoOneselfBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    // 获取默认头像
    public void getDefaultAvatar(Map<String, Object> param) {
        // Shares the getDefaultAvatar endpoint with NewUserGiftPresenter.getMyuserInfoHead, but
        // delivers the result to setDefaultAvatar.
        Api.getService()
                .getDefaultAvatar(param)
                .compose(XApi.<MyUserInfoHeadResult>getApiTransformer())
                .compose(XApi.<MyUserInfoHeadResult>getScheduler())
                .compose(getV().<MyUserInfoHeadResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyUserInfoHeadResult>() {
                    @Override
                    public void onNext(MyUserInfoHeadResult myUserInfoHeadResult) {
                        getV().setDefaultAvatar(myUserInfoHeadResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

    // 修改专业或学校
    public void getCheckSchoolMajor(Map<String, Object> param, final MyUserInfoOneselfBean myUserInfoOneselfBean) {
        // As with the update call, the bean stays on the client and is returned to
        // getCheckSchoolMajorResult next to the parsed CheckSchoolMajorResult.
        Api.getService()
                .getCheckSchoolMajor(param)
                .compose(XApi.<CheckSchoolMajorResult>getApiTransformer())
                .compose(XApi.<CheckSchoolMajorResult>getScheduler())
                .compose(getV().<CheckSchoolMajorResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckSchoolMajorResult>() {
                    @Override
                    public void onNext(CheckSchoolMajorResult checkSchoolMajorResult) {
                        getV().getCheckSchoolMajorResult(checkSchoolMajorResult,myUserInfoOneselfBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Every failure in this class, whichever request it came from, lands in
                        // the single onApiError handler, which receives only the NetError and
                        // nothing identifying the request.
                        getV().onApiError(error);
                    }
                });
    }
}
