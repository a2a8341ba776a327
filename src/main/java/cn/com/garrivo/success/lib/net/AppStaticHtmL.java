/*
 * Holds the fixed addresses of the H5 pages the app opens, such as agreements, membership and
 * payment help, gifts, points, coupons and invitations. Each address is passed once through
 * ApiHost.url, and callers read the resulting strings directly as static fields.
 */
package cn.com.garrivo.success.lib.net;

/**
 * All fields are static finals computed from a method call, so they are set once, in declaration
 * order, when the class is first initialized. Later changes to what ApiHost.url returns never
 * reach them, unlike ApiEnv.getApiUrl, which calls ApiHost.url on each call. If ApiHost.url throws
 * during that first initialization, the first access fails with ExceptionInInitializerError, and
 * every later access fails with NoClassDefFoundError. Query strings such as client=0 are part of
 * the value handed to ApiHost.url.
 */
public class AppStaticHtmL {
    /*领取页面H5连接地址*/
    public static final String html_my_banner = ApiHost.url("https://h5.sample.example/receive");
    /*会员协议H5连接地址*/
    public static final String html_pay_agreement = ApiHost.url("https://h5.sample.example/commons/html//index/Agreement/vipAgreement");
    /*会员问题H5连接地址*/
    public static final String html_vip_question = ApiHost.url("https://h5.sample.example/commons/html//index/Agreement/vipCommonProblem");
    /*支付问题H5连接地址*/
    public static final String html_pay_question = ApiHost.url("https://h5.sample.example/commons/html//index/Agreement/payCommonProblem");
    /*创建自习室规则*/
    public static final String html_crteate_room = ApiHost.url("https://h5.sample.example/commons/html/index/agreement/roomCreateRuless");
    /*自习室规则*/
    public static final String html_room_Detail = ApiHost.url("https://h5.sample.example/commons/html/index/agreement/vipStudyroomRules");
    /*注册协议*/
    public static final String html_agreement_info = ApiHost.url("https://h5.sample.example/commons/html/agreement/regist?client=0");
    /*隐私协议*/
    public static final String html_privacy_info = ApiHost.url("https://h5.sample.example/commons/html/agreement/privacy?client=0");
    /*积分规则*/
    public static final String html_integral_rule = ApiHost.url("https://h5.sample.example/commons/html/html/about/about.html");
    /*好友助力活动*/
    public static final String html_help_friend = ApiHost.url("https://h5.sample.example/commons/html/html/agreement/activity.html");
    /*邀请好友*/
    public static final String html_invite_friend = ApiHost.url("https://h5.sample.example/commons/html/html/agreement/invitefriend.html");
    /*优惠券使用规则*/
    public static final String html_use_coupon = ApiHost.url("https://h5.sample.example/commons/html/html/agreement/coupon.html");
    /*我的礼品*/
    public static final String html_Gift = ApiHost.url("https://h5.sample.example/commons/html/index/gift/giftCardList");
    /*礼品卡详情*/
    public static final String html_Gift_cate = ApiHost.url("https://h5.sample.example/commons/html/index/gift/giftCardDetail");
    /*赠送礼品*/
    public static final String html_give_Gift = ApiHost.url("https://h5.sample.example/commons/html/index/gift/giftShare");
    /*我的积分*/
    public static final String html_myIntegral = ApiHost.url("https://h5.sample.example/commons/html/index/points/myIntegral");
    /*关于我们*/
    public static final String html_about_me = ApiHost.url("https://h5.sample.example/commons/html//index/Agreement/about");
    /*抽奖界面*/
    public static final String html_Gift_Detail = ApiHost.url("https://h5.sample.example/commons/html/index/prize/doDraw");
    /*积分明细*/
    public static final String html_Integral_Detail = ApiHost.url("https://h5.sample.example/commons/html/index/points/integralDetail");


}
