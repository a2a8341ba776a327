/*
 * Carries one entry of a user's course list as a plain holder of ids, names, times and status
 * values, set and read only through its accessors. It has no parsing, copying or serialization
 * code and implements no interface, so unlike the Parcelable beans beside it, an instance cannot
 * be put into an Intent or Bundle as it stands.
 */
package cn.com.garrivo.success.bean.course;

public class MyCourseBean {
    private int course_user_id;
    private int course_suit_id;
    private String course_name;
    private String course_src;
    /**
     * The time fields are stored as int, so their unit and epoch are whatever the code that sets
     * them uses; nothing here converts them.
     */
    private int course_expiry_time;
    /**
     * Unlike the other numeric-looking fields this one is a String, so callers that need a number
     * must parse it and handle a null or non-numeric value.
     */
    private String course_enter_num;
    private int course_look_time;
    /**
     * The flag-like fields from here down are plain ints, not booleans, and all start at 0; no
     * accessor restricts them to particular values.
     */
    private int course_isfree;
    private int course_status;
    private int course_isexpiry;
    private int course_type;
    private int course_isshelf;
    private int course_isshow;

    public int getCourse_user_id() {
        return course_user_id;
    }

    public void setCourse_user_id(int course_user_id) {
        this.course_user_id = course_user_id;
    }

    public int getCourse_suit_id() {
        return course_suit_id;
    }

    public void setCourse_suit_id(int course_suit_id) {
        this.course_suit_id = course_suit_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_src() {
        return course_src;
    }

    public void setCourse_src(String course_src) {
        this.course_src = course_src;
    }

    public int getCourse_expiry_time() {
        return course_expiry_time;
    }

    public void setCourse_expiry_time(int course_expiry_time) {
        this.course_expiry_time = course_expiry_time;
    }

    public String getCourse_enter_num() {
        return course_enter_num;
    }

    public void setCourse_enter_num(String course_enter_num) {
        this.course_enter_num = course_enter_num;
    }

    public int getCourse_look_time() {
        return course_look_time;
    }

    public void setCourse_look_time(int course_look_time) {
        this.course_look_time = course_look_time;
    }

    public int getCourse_isfree() {
        return course_isfree;
    }

    public void setCourse_isfree(int course_isfree) {
        this.course_isfree = course_isfree;
    }

    public int getCourse_status() {
        return course_status;
    }

    public void setCourse_status(int course_status) {
        this.course_status = course_status;
    }

    public int getCourse_isexpiry() {
        return course_isexpiry;
    }

    public void setCourse_isexpiry(int course_isexpiry) {
        this.course_isexpiry = course_isexpiry;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getCourse_isshelf() {
        return course_isshelf;
    }

    public void setCourse_isshelf(int course_isshelf) {
        this.course_isshelf = course_isshelf;
    }

    public int getCourse_isshow() {
        return course_isshow;
    }

    public void setCourse_isshow(int course_isshow) {
        this.course_isshow = course_isshow;
    }
}
