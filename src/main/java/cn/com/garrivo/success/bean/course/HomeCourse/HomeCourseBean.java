/*
 * Carries one course's data as private fields, each with a plain getter and setter; nothing is
 * checked or derived, so a setter stores exactly what it is given and the matching getter hands it
 * back. Ids, counts, score, sort, type values and the free flag are ints that read as 0 until set,
 * while the image source, name and new price are Strings that stay null until set.
 */
package cn.com.garrivo.success.bean.course.HomeCourse;

public class HomeCourseBean {
    private int course_id;
    private String course_src;
    private String course_name;
    private int course_score;
    private int course_people;
    private int course_num;
    /**
     * The price is kept as text, not a number, so nothing here parses or rounds it, and callers
     * must parse it before doing any arithmetic.
     */
    private String course_newprice;
    /**
     * An int rather than a boolean, so any value is accepted and the class gives no meaning to
     * particular values.
     */
    private int course_isfree;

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

    private int course_sort;
    private int course_type;
    private int course_pro_id;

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

    /**
     * It is declared after the accessors that use it, which Java allows because field references
     * inside method bodies do not depend on declaration order.
     */
    private int course_type_id;
}
