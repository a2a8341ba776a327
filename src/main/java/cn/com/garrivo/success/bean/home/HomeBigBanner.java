/*
 * A plain Serializable holder for a large home banner, with private fields and one getter/setter
 * pair per field; it does no parsing or checking. Its fields are the same as HomeAdBean's minus
 * is_show. Eight of its names match JSON keys read by BannerBean.parse, but no code here connects
 * the two classes.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class structure. Changing the field
 * set makes previously serialized instances fail to deserialize.
 */
public class HomeBigBanner implements Serializable {

    /**
     * String fields are null until set, and the getters return them as stored.
     */
    private String banner_url;
    private String banner_src;
    /**
     * total_id, banner_type, typeid and scope are ints that read 0 when never set, so 0 cannot be
     * told apart from "absent".
     */
    private int total_id;
    private int banner_type;
    private String news_titles;
    private String suit_src;
    private String banner_title;
    private int typeid;
    /**
     * Held as an unparsed String; any structure inside it is up to the caller.
     */
    private String banner_data;
    private String android_path;
    /**
     * The Android and iOS path/params pairs are separate strings; nothing here checks that a path
     * has matching params.
     */
    private String android_params;
    private String ios_path;
    private String ios_params;
    private int scope;
    /**
     * Stored and returned as given, with no check on format or emptiness.
     */
    private String xcx_appid;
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
