/*
 * Holds one advertisement or banner record as a plain serializable bean: image, link, title,
 * platform paths and parameters, display settings and update time. It has no parsing logic of its
 * own. Each field has a getter and setter that pass the value straight through with no checks,
 * trimming or copying. Most field names match the keys in the sample record above. xcx_appid and
 * xcx_username have no entry in that sample.
 */
package cn.com.garrivo.success.bean;

import java.io.Serializable;

/**
 * @描述：${广告Bean}
 **/
public class AdBean  implements Serializable {

    /**
     * banner_src : 相关slider上传的图片
     * total_id : 3
     * banner_url :
     * banner_type : 2
     * banner_title : 广告内容
     * banner_data :
     * android_path : com.android.adv.AdvActivity |com.android.adv.AdvActivity
     * android_params :
     * ios_path :
     * ios_params :
     * scope : 1
     * ads_type : 1
     * ad_play_time : 5
     * path :
     * update_time : 1501052124
     */

    private String banner_src;
    /**
     * Int fields default to 0 and String fields to null until a setter runs, so a 0 here can mean
     * either "never set" or a real zero.
     */
    private int total_id;
    private String banner_url;
    private int banner_type;
    private String banner_title;
    private String banner_data;
    /**
     * Kept as one unsplit string. The sample shows two class names joined by '|', and nothing in
     * this bean separates them.
     */
    private String android_path;
    private String android_params;
    private String ios_path;
    private String ios_params;
    /**
     * Stored as a raw int like the sample's 1. The bean defines no named values or range checks
     * for scope, ads_type or banner_type.
     */
    private int scope;
    private int ads_type;
    /**
     * The sample value is 5. No unit or lower bound is enforced here, so 0 or a negative number is
     * stored as given.
     */
    private int ad_play_time;
    private String path;
    /**
     * Held as an int. The sample 1501052124 fits below Integer.MAX_VALUE (2147483647), but a value
     * above that cannot be represented in this field.
     */
    private int update_time;
    /**
     * These two fields do not appear in the sample listing above and are handled like the other
     * strings.
     */
    private String xcx_appid;
    private String xcx_username;

    /**
     * Like every accessor below, this returns the stored reference unchanged, so a null set
     * earlier comes back as null.
     */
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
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
