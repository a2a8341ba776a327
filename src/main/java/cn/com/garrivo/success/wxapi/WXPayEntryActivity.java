/*
 * Receives WeChat payment results and passes them to the rest of the app. initData creates the
 * WeChat API object and hands it the launching intent, and onNewIntent does the same for later
 * intents. The SDK then calls onResp, which maps the result code to a status. That status is sent
 * both as a package-scoped broadcast and as a WxPayREsult event on the bus, and the activity then
 * finishes.
 */
package cn.com.garrivo.success.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.Message.WxPayREsult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.net.NetError;

public class WXPayEntryActivity extends XActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    /**
     * Depends on api having been created in initData. setIntent stores the new intent so that
     * getIntent reflects the latest one.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {


        // Status mapping: errCode 0 gives 2, -2 gives 3, anything else gives 1. Every branch
        // finishes the activity. The older order screens listen for the same status as a broadcast.
        sendBroadcast(new Intent("com.success.mab.pay").setPackage(getPackageName()).putExtra("status", resp.errCode == 0 ? 2 : resp.errCode == -2 ? 3 : 1));
        if (resp.errCode == 0){ //0 表示成功

            // Each branch posts its bus event before finish, so listeners receive the status while
            // this screen still exists.
            WxPayREsult result = new WxPayREsult();
            result.setStatus(2);
            BusProvider.getBus().post(result);

            finish();

        } else if (resp.errCode == -2) { //-2 用户点击取消
            WxPayREsult result = new WxPayREsult();
            result.setStatus(3);
            BusProvider.getBus().post(result);

            finish();
        } else {//其他异常
            WxPayREsult result = new WxPayREsult();
            result.setStatus(1);
            BusProvider.getBus().post(result);

            finish();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The api must exist before handleIntent is called, and onNewIntent relies on this same
        // instance.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    public Object getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onApiError(NetError error) {

    }
}
