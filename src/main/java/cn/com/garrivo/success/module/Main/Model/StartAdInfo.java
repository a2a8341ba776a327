/*
 * Holds the settings of one start-up advertisement: image sources for several screen types,
 * per-platform jump paths and parameters, type codes, display status, play duration and
 * mini-program jump data. Each accessor reads or writes one field directly, with no checks and no
 * conversion of the numeric codes the field comments list. The class implements Serializable, so
 * instances can pass through Java serialization as long as every field value is itself
 * serializable.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;

public class StartAdInfo implements Serializable {

    /**
     * Unset int fields read as 0, which falls outside every code listed in these comments. For
     * example, a banner_status of 0 is neither show (1) nor hide (2), so callers must handle that
     * case.
     */
    private int banner_id;// id自增字段
    /**
     * Times are held as int, and this class applies no unit conversion or range check to them.
     */
    private int banner_add_time;// 时间戳，添加时间
    private int total_id;// 商品id
    private String banner_title;// 标题
    private int banner_status;// 显示状态 1显示2隐藏
    /**
     * Typed as Object, so it can hold any value, and readers must cast it to the type they expect.
     * Java serialization of the whole StartAdInfo succeeds only when the stored value is itself
     * Serializable.
     */
    private Object banner_data;// 软通接口传参（如商品ID）
    private String android_path;// 安卓跳转路径
    private String android_params;// 安卓参数
    private String ios_path;// 软通跳转路径
    private String ios_params;// 软通参数
    /**
     * Uses 1 and 2 rather than a boolean, so a test written as is_m == 1 treats both 2 and the
     * default 0 as no.
     */
    private int is_m;// 安卓是否做内存监听 1是2否
    private int ad_type;// 广告类型1广告2培训3互动4活动/活动分组5企业6教务7官方咨询8正方直播9四级直播
    private int banner_type;// 类型
    private int scope;// 去向1外部链接2内部
    private int sort;// 排序
    private String banner_url;// 去向内部时 填banner的url
    private int ads_type;// 自&点内 自$点外 &内 $外
    /**
     * Stored as given. This class neither limits the value nor supplies a fallback when it is 0.
     */
    private int ad_play_time;// 广告播放时长
    private int update_time;// 更新时间
    private String ios_src;// ios半屏广告
    private String ios_x_src;// ios X半屏广告
    private String ios_ipad_src;// ios iPad半屏广告
    /**
     * address_type, news_type and class_type each choose between two path sources, coded 1 and 2.
     * Nothing here checks that the matching path field is filled in.
     */
    private int address_type;// 地址类型1自定义跳转路径，2软通路径
    private int news_type;// 快讯类型1自定义，2软通
    private int class_type;// 课程类型1自定义路径，2软通
    /**
     * xcx_appid and xcx_username are independent strings, and this class does not require them to
     * be set together.
     */
    private String xcx_appid;// 原始id
    private String xcx_username;// 小程序跳转
    /**
     * Null until setM_src is called, like every String field here.
     */
    private String m_src;// 半屏广告

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public int getBanner_add_time() {
        return banner_add_time;
    }

    public void setBanner_add_time(int banner_add_time) {
        this.banner_add_time = banner_add_time;
    }

    public String getBanner_src() {
        return banner_src;
    }

    public void setBanner_src(String banner_src) {
        this.banner_src = banner_src;
    }

    /**
     * Declared after its accessors, which Java allows because a field's scope covers the whole
     * class body.
     */
    private String banner_src;// 广告图片

    public int getTotal_id() {
        return total_id;
    }

    public void setTotal_id(int total_id) {
        this.total_id = total_id;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public int getBanner_status() {
        return banner_status;
    }

    public void setBanner_status(int banner_status) {
        this.banner_status = banner_status;
    }

    public Object getBanner_data() {
        return banner_data;
    }

    public void setBanner_data(Object banner_data) {
        this.banner_data = banner_data;
    }

    public String getAndroid_path() {
        return android_path;
    }

    public void setAndroid_path(String android_path) {
        this.android_path = android_path;
    }

    public String getAndroid_params() {
        return android_params;
    }

    public void setAndroid_params(String android_params) {
        this.android_params = android_params;
    }

    public String getIos_path() {
        return ios_path;
    }

    public void setIos_path(String ios_path) {
        this.ios_path = ios_path;
    }

    public String getIos_params() {
        return ios_params;
    }

    public void setIos_params(String ios_params) {
        this.ios_params = ios_params;
    }

    public int getIs_m() {
        return is_m;
    }

    public void setIs_m(int is_m) {
        this.is_m = is_m;
    }

    public String getM_src() {
        return m_src;
    }

    public void setM_src(String m_src) {
        this.m_src = m_src;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(int banner_type) {
        this.banner_type = banner_type;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public int getAds_type() {
        return ads_type;
    }

    public void setAds_type(int ads_type) {
        this.ads_type = ads_type;
    }

    public int getAd_play_time() {
        return ad_play_time;
    }

    public void setAd_play_time(int ad_play_time) {
        this.ad_play_time = ad_play_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getIos_src() {
        return ios_src;
    }

    public void setIos_src(String ios_src) {
        this.ios_src = ios_src;
    }

    public String getIos_x_src() {
        return ios_x_src;
    }

    public void setIos_x_src(String ios_x_src) {
        this.ios_x_src = ios_x_src;
    }

    public String getIos_ipad_src() {
        return ios_ipad_src;
    }

    public void setIos_ipad_src(String ios_ipad_src) {
        this.ios_ipad_src = ios_ipad_src;
    }

    public int getAddress_type() {
        return address_type;
    }

    public void setAddress_type(int address_type) {
        this.address_type = address_type;
    }

    public int getNews_type() {
        return news_type;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public int getClass_type() {
        return class_type;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public String getXcx_appid() {
        return xcx_appid;
    }

    public void setXcx_appid(String xcx_appid) {
        this.xcx_appid = xcx_appid;
    }

    public String getXcx_username() {
        return xcx_username;
    }

    public void setXcx_username(String xcx_username) {
        this.xcx_username = xcx_username;
    }
}
