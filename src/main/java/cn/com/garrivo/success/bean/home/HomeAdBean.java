/*
 * A plain Serializable holder for a home advertisement record, with private fields and one
 * getter/setter pair per field. Nothing here parses or checks values; they are whatever a caller
 * or deserializer sets. Eight field names match JSON keys that BannerBean.parse reads (banner_url,
 * banner_src, total_id, banner_type, banner_title, suit_src, news_titles, typeid). HomeBigBanner
 * declares the same fields except is_show.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value and makes instances serialized earlier fail to
 * deserialize.
 */
public class HomeAdBean implements Serializable{

    /**
     * Int fields read 0 until set and String fields read null. The getters return stored values
     * unchanged, so callers must handle both.
     */
    private int is_show;
    private String banner_url;
    private String banner_src;
    private int total_id;
    private int banner_type;
    private String news_titles;
    private String suit_src;
    private String banner_title;
    private int typeid;
    /**
     * Kept as a raw String; this class imposes no structure on it and never parses it.
     */
    private String banner_data;
    private String android_path;
    /**
     * android_path/android_params and ios_path/ios_params are independent strings; nothing here
     * links a path to its params.
     */
    private String android_params;
    private String ios_path;
    private String ios_params;
    private String xcx_appid;
    private String xcx_username;
    /**
     * Int like is_show, total_id, banner_type and typeid, so it defaults to 0 when never set.
     */
    private int scope;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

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

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
