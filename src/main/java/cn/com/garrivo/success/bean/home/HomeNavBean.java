/*
 * Holds one entry as sixteen private fields with plain getters and setters. These are an id, a
 * name and an icon, Android and iOS path/params string pairs, int codes is_login, is_mark,
 * nav_address, nav_status, hd_id and method, a mark_url, and wx_id and xcx_id strings. Values pass
 * through unchanged, and no field is checked against another, so is_mark and mark_url can
 * disagree. Being Serializable lets a HomeData holding a list of these be serialized whole.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the derived one and older
 * serialized copies fail to read.
 */
public class HomeNavBean implements Serializable {

    private int id;
    private String nav_name;
    private String nav_icon;
    private String nav_android_path;
    private String nav_android_params;
    private String nav_ios_path;
    private String nav_ios_params;
    /**
     * is_login and is_mark are ints rather than booleans, so any number can be stored, not only 0
     * or 1. An unset flag reads 0, and callers decide how to treat other values.
     */
    private int is_login;
    private int is_mark;
    private String mark_url;
    private int nav_address;
    private int nav_status;
    /**
     * wx_id and xcx_id are Strings while hd_id is an int, so when unset they read null and 0
     * respectively.
     */
    private String wx_id;
    private String xcx_id;
    private int hd_id;
    private int method;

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

    public int getHd_id() {
        return hd_id;
    }

    public void setHd_id(int hd_id) {
        this.hd_id = hd_id;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
