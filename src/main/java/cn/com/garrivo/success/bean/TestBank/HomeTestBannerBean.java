/*
 * Holds one banner entry: an image source, a link, a title, a type, a data string, and separate
 * path and parameter strings for Android and iOS, plus scope and xcx fields. The class only stores
 * values through plain accessors, and any choice of field based on banner_type is left to callers.
 */
package cn.com.garrivo.success.bean.TestBank;

public class HomeTestBannerBean {
    /**
     * String fields start null and int fields start 0, so an unset banner_type or scope reads as
     * 0.
     */
    private String banner_src;
    private int total_id;
    private String banner_url;
    private int banner_type;
    private String banner_title;
    private String banner_data;
    /**
     * Each platform keeps its path and its params in two separate strings. The bean never joins or
     * parses them, so a caller must read both values of the pair it needs.
     */
    private String android_path;
    private String android_params;
    private String ios_path;
    private String ios_params;
    /**
     * scope is a plain int with no range check.
     */
    private int scope;
    /**
     * xcx_appid and xcx_username are two independent strings, and nothing checks that both are set
     * together.
     */
    private String xcx_appid;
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
