// Stand-in for Umeng share: the share/sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
