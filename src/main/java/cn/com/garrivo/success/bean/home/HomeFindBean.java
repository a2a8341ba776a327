/*
 * Carries one entry as thirteen private fields with a getter and setter each: a numeric id, a
 * name, icon and description, int type and status codes, separate path and params strings for
 * Android and for iOS, two xcx strings and an activity id. Nothing is validated or derived; each
 * accessor stores or returns the value exactly as given.
 */
package cn.com.garrivo.success.bean.home;

/**
 * Unlike HomeData or HomeNavBean, it implements neither Serializable nor Parcelable, so it cannot
 * be written with Java serialization or put in a Parcel as it stands.
 */
public class HomeFindBean {
    //发现功能模块
    private int id;
    private String find_name;
    private String find_icon;
    private String find_desc;
    /**
     * find_type, find_status and find_activity_id are ints and read 0 when never set, while the
     * String fields read null.
     */
    private int find_type;
    /**
     * The Android and iOS path/params pairs are stored independently, so setting one platform's
     * values leaves the other's untouched.
     */
    private String find_android_path;
    private String find_android_params;
    private String find_ios_path;
    private String find_ios_params;
    private String find_xcx_id;
    private String find_xcx_name;
    private int find_activity_id;
    private int find_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFind_name() {
        return find_name;
    }

    public void setFind_name(String find_name) {
        this.find_name = find_name;
    }

    public String getFind_icon() {
        return find_icon;
    }

    public void setFind_icon(String find_icon) {
        this.find_icon = find_icon;
    }

    public String getFind_desc() {
        return find_desc;
    }

    public void setFind_desc(String find_desc) {
        this.find_desc = find_desc;
    }

    public int getFind_type() {
        return find_type;
    }

    public void setFind_type(int find_type) {
        this.find_type = find_type;
    }

    public String getFind_android_path() {
        return find_android_path;
    }

    public void setFind_android_path(String find_android_path) {
        this.find_android_path = find_android_path;
    }

    public String getFind_android_params() {
        return find_android_params;
    }

    public void setFind_android_params(String find_android_params) {
        this.find_android_params = find_android_params;
    }

    public String getFind_ios_path() {
        return find_ios_path;
    }

    public void setFind_ios_path(String find_ios_path) {
        this.find_ios_path = find_ios_path;
    }

    public String getFind_ios_params() {
        return find_ios_params;
    }

    public void setFind_ios_params(String find_ios_params) {
        this.find_ios_params = find_ios_params;
    }

    public String getFind_xcx_id() {
        return find_xcx_id;
    }

    public void setFind_xcx_id(String find_xcx_id) {
        this.find_xcx_id = find_xcx_id;
    }

    public String getFind_xcx_name() {
        return find_xcx_name;
    }

    public void setFind_xcx_name(String find_xcx_name) {
        this.find_xcx_name = find_xcx_name;
    }

    public int getFind_activity_id() {
        return find_activity_id;
    }

    public void setFind_activity_id(int find_activity_id) {
        this.find_activity_id = find_activity_id;
    }

    public int getFind_status() {
        return find_status;
    }

    public void setFind_status(int find_status) {
        this.find_status = find_status;
    }
}
