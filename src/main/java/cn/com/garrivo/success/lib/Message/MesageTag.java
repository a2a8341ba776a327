package cn.com.garrivo.success.lib.Message;

/**
 * Values 1 to 13 are all distinct, and each event class returns one of them. A new tag needs an
 * unused number. Reusing a number makes two events share the same tag.
 */
public class MesageTag {
    public final static int tag_refesh_course=1;
    public final static int tag_refesh_address=2;
    public final static int tag_refesh_Login = 3;
    //下载删除
    public final static int tag_refesh_down_del=4;
    /**
     * 下载完成
     */
    public final static int tag_refesh_down_finish=5;

    /**
     * 更新 课程播放详情
     */
    public final static int tag_refesh_course_player=6;
    /**
     * 下载删除1
     */
    public final static int tag_refesh_down_del1=7;

    /**
     * 刷新首页发现
     */
    public final static  int tag_refresh_home_find = 8;
    /**
     * 删除下载
     */
    public final static int tag_clear_user_down = 9;

    /**
     * 退出登录
     */
    public final static int tag_login_out = 10;

    /**
     * 被踢下线
     */
    public final static int tag_offline_out = 11;

    /**
     * 直播结束
     */
    public final static int tag_live_finish = 12;

    /**
     * 微信支付结果
     */
    public final static int tag_wx_pay_result = 13;
}
