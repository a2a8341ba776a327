/*
 * Holds one entry of a personal course listing as plain fields, each with a getter and a setter.
 * Nothing is computed, validated or copied, so each getter returns what the last setter stored. On
 * a fresh instance that is the Java default: 0 for an int and null for a String.
 * PersonalCourseList carries a list of these beans.
 */
package cn.com.garrivo.success.bean.Personal;

public class PersonalCourseBean {
    private int course_suit_id;
    private String course_name;
    private String course_src;
    /**
     * course_enter_num is a String rather than an int. Callers that need a number must parse it
     * and handle null or non-numeric text themselves.
     */
    private String course_enter_num;
    private int course_expiry_time;
    private int course_look_time;
    private int course_type;
    /**
     * createtime is an int, and nothing here says what unit it is counted in. An int cannot hold
     * values above 2147483647, so a larger incoming value cannot be represented.
     */
    private int createtime;
    private int course_status;
    /**
     * course_isexpiry, like course_isfree, is an int rather than a boolean. Any integer is stored
     * as given, and no allowed set of values is enforced here.
     */
    private int course_isexpiry;
    /**
     * course_newprice is kept as text, so any formatting or decimal places arrive unchanged. No
     * arithmetic is done on it here.
     */
    private String course_newprice;
    /**
     * course_people and course_num are independent ints. Neither is derived from, or checked
     * against, the other or course_enter_num.
     */
    private int course_people;
    private int course_num;
    private int course_isfree;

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

    public String getCourse_enter_num() {
        return course_enter_num;
    }

    public void setCourse_enter_num(String course_enter_num) {
        this.course_enter_num = course_enter_num;
    }

    public int getCourse_expiry_time() {
        return course_expiry_time;
    }

    public void setCourse_expiry_time(int course_expiry_time) {
        this.course_expiry_time = course_expiry_time;
    }

    public int getCourse_look_time() {
        return course_look_time;
    }

    public void setCourse_look_time(int course_look_time) {
        this.course_look_time = course_look_time;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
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

    public String getCourse_newprice() {
        return course_newprice;
    }

    public void setCourse_newprice(String course_newprice) {
        this.course_newprice = course_newprice;
    }

    public int getCourse_people() {
        return course_people;
    }

    public void setCourse_people(int course_people) {
        this.course_people = course_people;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getCourse_isfree() {
        return course_isfree;
    }

    public void setCourse_isfree(int course_isfree) {
        this.course_isfree = course_isfree;
    }
}
