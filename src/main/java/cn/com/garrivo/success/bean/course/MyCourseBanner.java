/*
 * Plain holder for one banner entry: an image, a title, link data, per-platform paths and
 * parameters, an external link, a scope code and two mini-program values. It has no JSON parsing
 * or Parcel support. Every field is private and is set and read only through getters and setters,
 * which store values unchanged. Ints start at 0 and strings at null until a setter runs.
 */
package cn.com.garrivo.success.bean.course;

/**
 * 我的首页的案例数据相关类
 */

public class MyCourseBanner {

    private String banner_src; // banner图片
    private int total_id; // 课程ID
    private int banner_type; // banner类型
    private String banner_title; // 标题
    private String banner_data; // 跳转链接
    private String android_path; // android跳转地址
    private String android_params; // 安卓拼接参数
    private String ios_path; // ios跳转地址
    private String ios_params; // 拼接参数

    private String banner_url; // 视频点击外链
    private int scope;    //跳转内页判断   scope(0移动端,1微信端,2小程序,3全部)
    private String xcx_appid; // 小程序
    private String xcx_username;

    public String getBanner_src() {
        return banner_src;
    }

    public void setBanner_src(String banner_src) {
        this.banner_src = banner_src;
    }

    public int getTotal_id() {
        return total_id;
    }

    public void setTotal_id(int total_id) {
        this.total_id = total_id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public int getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(int banner_type) {
        this.banner_type = banner_type;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBanner_data() {
        return banner_data;
    }

    public void setBanner_data(String banner_data) {
        this.banner_data = banner_data;
    }

    /**
     * The path and its parameters are kept as separate strings; nothing in this class joins them.
     */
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

    /**
     * The iOS path and parameters are stored the same way as the Android pair, also unjoined.
     */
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

    /**
     * Returns the stored code as set. Nothing limits it to the 0 to 3 values listed on the field,
     * so other numbers pass through unchanged.
     */
    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * xcx_appid and xcx_username are independent strings; setting one does not check or fill the
     * other.
     */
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
