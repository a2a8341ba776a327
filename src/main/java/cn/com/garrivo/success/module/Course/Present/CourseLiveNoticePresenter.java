/*
 * Confirms a live-notice action for CourseLiveNoticeFragment by sending the map to the confirm
 * endpoint. The response or the error is returned together with the position and View that the
 * caller passed in.
 */
package cn.com.garrivo.success.module.Course.Present;

import android.view.View;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Fragment.CourseLiveNoticeFragment;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseLiveNoticePresenter extends XPresent<CourseLiveNoticeFragment> {

    /**
     * pos and view are final so the anonymous subscriber can capture them; they let the fragment
     * match an asynchronous reply to the item that started it, and failures go to onNoticeError
     * with that view instead of onApiError.
     */
    public void getLiveNoticeConfirm(Map<String, Object> map, final int pos, final View view) {
        Api.getService().getLiveNoticeConfirm(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().getResult(baseModel, pos, view);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onNoticeError(error, view);
                    }
                });
    }
}
