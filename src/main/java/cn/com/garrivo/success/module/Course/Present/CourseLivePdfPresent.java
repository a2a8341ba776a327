/*
 * Reports a play record for CourseLivePdfFragment: updatePlayRecord posts the map, ignores a
 * successful reply and passes only failures to the fragment through onApiError.
 */
package cn.com.garrivo.success.module.Course.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Course.Fragment.CourseLivePdfFragment;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseLivePdfPresent extends XPresent<CourseLivePdfFragment> {

    public void updatePlayRecord(Map<String, Object> map) {
        // No bindToLifecycle step is composed here, so unlike the presenters that bind to their
        // view, this request is not tied to the fragment's lifecycle.
        Api.getService().updatePlayRecord(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }
}
