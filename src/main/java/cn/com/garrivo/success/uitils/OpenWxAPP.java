/*
 * On each call, builds a WeChat API handle for the given app id and sends a request to open the
 * release build of a mini program, named by its user name and an optional page path.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens a WeChat mini program through the WeChat app. */
public class OpenWxAPP {
    public static void launchWXMiniProgram(Context context, String appId, String userName) {
        launchWXMiniProgramPath(context, appId, userName, null);
    }

    public static void launchWXMiniProgramPath(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
