// Stand-in for Umeng share: third-party sign-in is a service that can't be had here, so it reports unavailable.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, 0, new IllegalStateException(platform + " 登录服务不可用"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
