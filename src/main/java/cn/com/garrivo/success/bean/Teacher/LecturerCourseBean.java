/*
 * Holds one course entry for a lecturer as plain fields, each with a getter and setter and no
 * logic, so any value set is returned unchanged. TeacherInfo keeps a list of these beside one
 * LecturerInfoBean.
 */
package cn.com.garrivo.success.bean.Teacher;

public class LecturerCourseBean {
    /**
     * String fields start null and int fields start 0 until they are set, so a field that was
     * never set reads as 0, the same as one set to 0.
     */
    private String course_name;
    private String course_src;
    private int course_score;
    private int course_people;
    /**
     * The price is kept as a String, not a number, so it is returned exactly as set and any
     * arithmetic on it needs parsing by the caller.
     */
    private String course_newprice;
    private int course_pro_id;
    private int course_id;
    private int course_sort;
    private int course_type;
    private int course_num;
    private int course_type_id;
    /**
     * Kept as an int, not a boolean, and no check limits it to any range, so whatever int is set
     * is returned.
     */
    private int course_isfree;
    /**
     * Stored as a 32-bit int like the other numbers, and the bean does no conversion of it to a
     * date.
     */
    private int course_create_time;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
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

    public int getCourse_score() {
        return course_score;
    }

    public void setCourse_score(int course_score) {
        this.course_score = course_score;
    }

    public int getCourse_people() {
        return course_people;
    }

    public void setCourse_people(int course_people) {
        this.course_people = course_people;
    }

    public String getCourse_newprice() {
        return course_newprice;
    }

    public void setCourse_newprice(String course_newprice) {
        this.course_newprice = course_newprice;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getCourse_sort() {
        return course_sort;
    }

    public void setCourse_sort(int course_sort) {
        this.course_sort = course_sort;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getCourse_pro_id() {
        return course_pro_id;
    }

    public void setCourse_pro_id(int course_pro_id) {
        this.course_pro_id = course_pro_id;
    }

    public int getCourse_type_id() {
        return course_type_id;
    }

    public void setCourse_type_id(int course_type_id) {
        this.course_type_id = course_type_id;
    }

    public int getCourse_isfree() {
        return course_isfree;
    }

    public void setCourse_isfree(int course_isfree) {
        this.course_isfree = course_isfree;
    }

    public int getCourse_create_time() {
        return course_create_time;
    }

    public void setCourse_create_time(int course_create_time) {
        this.course_create_time = course_create_time;
    }
}
