/*
 * Shared constants: the WeChat app ID, push credentials for several phone vendors and Google FCM,
 * live-stream status codes, two server result codes, and one key name for chat info. Each push
 * vendor gets a string key and ID plus a long business ID.
 */
package cn.com.garrivo.success.Base;

public class Constants {


    // 微信开发平台获取的APP ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //小米推送
    public static final String XM_PUSH_APPKEY = "";
    public static final String XM_PUSH_APPID = "";
    public static final long XM_PUSH_BUZID = 0;

    //魅族推送
    public static final String MZ_PUSH_APPKEY = "";
    public static final String MZ_PUSH_APPID = "";
    public static final long MZ_PUSH_BUZID = 0;

    //VIVO推送
    public static final String VIVO_PUSH_APPKEY = "";
    public final static String VIVO_PUSH_APPID = "";
    public static final long VIVO_PUSH_BUZID = 0;

    //OPPO推送
    public static final String OPPO_PUSH_APPKEY = "";
    /**
     * OPPO is the only vendor here that also takes an app secret.
     */
    public static final String OPPO_PUSH_APPSECRET = "";
    public static final String OPPO_PUSH_APPID = "";
    public static final long OPPO_PUSH_BUZID = 0;

    //HW推送
    public static final String HW_PUSH_APPID = "";
    public static final long HW_PUSH_BUZID = 0;

    //Google推送
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /**
     * 直播状态：1 回放，2 直播中，3 未开始直播，5 结束直播，6 暂无回放
     */
    public static final int LIVE_RECORD = 0x01;
    /**
     * Codes skip 4: a status of 5 means the live stream has ended, and no constant stands for 4.
     */
    public static final int LIVE_ING = 0x02;
    public static final int LIVE_NOSTART = 0x03;
    public static final int LIVE_END = 0x05;
    public static final int LIVE_NORECORD = 0x06;


    /**
     * 已在房间中 10025
     * 已经是群成员 10013
     */
    public static final int IS_ALREADY_IN_ROOM = 10025;
    /**
     * These are server result codes, kept far above the small live-status values.
     */
    public static final int IS_ALREADY_MEMBER = 10013;

    /**
     * Both the code that writes chat info and the code that reads it must use this constant, so
     * the key matches on each side.
     */
    public static final String CHAT_INFO = "chatInfo";
}
