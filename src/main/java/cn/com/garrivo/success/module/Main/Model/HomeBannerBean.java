/*
 * Holds one banner record as plain fields with a getter and setter for each, and no logic between
 * them. Separate string fields carry an Android path with its params, an iOS path with its params,
 * and several image sources. Unset int fields read as 0 and unset String or Object fields read as
 * null. Because an unset int also reads as 0, callers cannot tell a missing value from an explicit
 * 0.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;

/**
 * Serializable lets instances go into a Bundle or Intent extra; this works only if the value in
 * banner_data is itself serializable at runtime.
 */
public class HomeBannerBean implements Serializable{

    /**
     * Both the id and the timestamps are plain ints, so anything outside the int range cannot be
     * held.
     */
    private int banner_id;
    private int banner_add_time;
    private String banner_src;
    private int total_id;
    private String banner_title;
    private int banner_status;
    /**
     * Typed as Object, so it holds whatever the parser produced; readers must check and cast it
     * before use.
     */
    private Object banner_data;
    /**
     * The Android path and params are two separate strings; neither is checked against the other,
     * so either may be null independently.
     */
    private String android_path;
    private String android_params;
    private String ios_path;
    private String ios_params;
    /**
     * An int flag whose meaning is not enforced here; any int value is accepted.
     */
    private int is_m;
    /**
     * Image sources are kept per variant, so banner_src, m_src, ios_src, ios_x_src and
     * ios_ipad_src may each be set or null independently.
     */
    private String m_src;
    /**
     * ad_type and ads_type are two separate fields, and each is set only through its own setter.
     */
    private int ad_type;
    private int banner_type;
    private int scope;
    /**
     * Stored exactly as given; no ordering by this value is applied anywhere in this class.
     */
    private int sort;
    private String banner_url;
    private int ads_type;
    private int ad_play_time;
    private int update_time;
    private String ios_src;
    private String ios_x_src;
    private String ios_ipad_src;
    private int address_type;
    private int news_type;
    private int class_type;
    private String xcx_appid;
    private String xcx_username;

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

    /**
     * Returns the raw Object with no conversion, so a cast at the call site can fail if the stored
     * type differs.
     */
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
