package cn.com.garrivo.success.presentation.business;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/** Signs the user in to the chat service. */
public class LoginBusiness {
    public static void loginIm(String identifier, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identifier, userSig, callBack);
    }
}
