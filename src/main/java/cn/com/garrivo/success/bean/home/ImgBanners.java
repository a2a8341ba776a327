/*
 * Plain Serializable holder for one banner: display fields, a type code with its data string,
 * per-platform path and parameter pairs, a display scope and mini-program identifiers. It has no
 * parsing or logic of its own. Every field is private and is read or written only through its
 * getter and setter.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. With no serialVersionUID declared, the id
 * is computed from the class, so adding, removing or retyping a field changes it, and instances
 * serialized before the change can no longer be read back.
 */
public class ImgBanners implements Serializable {

    private String banner_url;
    private String banner_src;
    private String banner_title;//app主页团购做横幅显示所用
    private int total_id;
    /**
     * 0->指定链接；1->团购顶部；2->专业名；3->论坛；
     * typeid=1, data={g:id}; 团购详情页；
     * typeid=2, data={subject_id=1, id=1}; subject_id(1: COP; 2: CAT).
     * typeid=3, data=url; 落地页
     */
    private int banner_type;
    private String news_titles;
    private String suit_src;
    /**
     * typeid and banner_type are separate ints. The codes described above are not checked anywhere
     * in this class, so any int is stored as given.
     */
    private int typeid;
    /**
     * banner_data is kept as one raw string, whichever form the codes above give it. This class
     * never decodes it.
     */
    private String banner_data;

    /**
     * Android and iOS targets are stored side by side as path and params string pairs. Nothing
     * here picks one by platform.
     */
    private String android_path;
    private String android_params;

    private String ios_path;
    private String ios_params;

    /**
     * 0 表示 横幅全网都显示
     * 1 表示 移动端显示
     */
    private int scope;

    /**
     * 小程序id
     */
    private String xcx_appid;

    /**
     * 进入小程序页面
     */
    private String xcx_username;

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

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

    public int getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(int banner_type) {
        this.banner_type = banner_type;
    }

    public String getNews_titles() {
        return news_titles;
    }

    public void setNews_titles(String news_titles) {
        this.news_titles = news_titles;
    }

    public String getSuit_src() {
        return suit_src;
    }

    public void setSuit_src(String suit_src) {
        this.suit_src = suit_src;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getBanner_data() {
        return banner_data;
    }

    public void setBanner_data(String banner_data) {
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

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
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
