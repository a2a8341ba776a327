/*
 * Describes one navigation entry: its name, icon, per-platform target path and parameters, login
 * and marketing flags, display status and tracking IDs. Plain accessors read and write each field
 * with no validation. The class implements Serializable so instances can be passed through Java
 * serialization.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;

public class HomeNavBean implements Serializable {
    private int id;
    private String nav_name;
    private int hd_id;
    private int method;
    /**
     * nav_sort is only stored. This class never sorts entries by it, so ordering is left to
     * whoever reads the list.
     */
    private int nav_sort;

    public int getNav_sort() {
        return nav_sort;
    }

    public void setNav_sort(int nav_sort) {
        this.nav_sort = nav_sort;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getHd_id() {
        return hd_id;
    }

    public void setHd_id(int hd_id) {
        this.hd_id = hd_id;
    }

    /**
     * These fields are declared after several accessors. Java allows this, and declaration order
     * has no effect on how the getters and setters behave.
     */
    private String nav_icon;
    private String nav_android_path;
    private String nav_android_params;
    private String nav_ios_path;
    private String nav_ios_params;
    /**
     * Because int fields default to 0, an entry whose is_login was never set holds neither 1 nor
     * 2. A check that only tests for 1 will treat such an entry as not requiring login.
     */
    private int is_login;//是否需要登录 1：需要 2：不需要
    /**
     * Nothing here links mark_url to is_mark, so a caller must set both together to keep them
     * consistent.
     */
    private int is_mark;//是否为营销工具 1：是 0：否
    private String mark_url;//营销工具地址
    private int nav_address;
    private int nav_status;//显示状态 1 2
    private String wx_id;//微信统计
    private String xcx_id;//小程序统计

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNav_name() {
        return nav_name;
    }

    public void setNav_name(String nav_name) {
        this.nav_name = nav_name;
    }

    public String getNav_icon() {
        return nav_icon;
    }

    public void setNav_icon(String nav_icon) {
        this.nav_icon = nav_icon;
    }

    public String getNav_android_path() {
        return nav_android_path;
    }

    public void setNav_android_path(String nav_android_path) {
        this.nav_android_path = nav_android_path;
    }

    public String getNav_android_params() {
        return nav_android_params;
    }

    public void setNav_android_params(String nav_android_params) {
        this.nav_android_params = nav_android_params;
    }

    public String getNav_ios_path() {
        return nav_ios_path;
    }

    public void setNav_ios_path(String nav_ios_path) {
        this.nav_ios_path = nav_ios_path;
    }

    public String getNav_ios_params() {
        return nav_ios_params;
    }

    public void setNav_ios_params(String nav_ios_params) {
        this.nav_ios_params = nav_ios_params;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public int getIs_mark() {
        return is_mark;
    }

    public void setIs_mark(int is_mark) {
        this.is_mark = is_mark;
    }

    public String getMark_url() {
        return mark_url;
    }

    public void setMark_url(String mark_url) {
        this.mark_url = mark_url;
    }

    public int getNav_address() {
        return nav_address;
    }

    public void setNav_address(int nav_address) {
        this.nav_address = nav_address;
    }

    public int getNav_status() {
        return nav_status;
    }

    public void setNav_status(int nav_status) {
        this.nav_status = nav_status;
    }

    public String getWx_id() {
        return wx_id;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
    }

    public String getXcx_id() {
        return xcx_id;
    }

    public void setXcx_id(String xcx_id) {
        this.xcx_id = xcx_id;
    }
}
