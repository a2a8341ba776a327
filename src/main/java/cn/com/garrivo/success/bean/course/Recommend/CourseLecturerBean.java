/*
 * Holds one lecturer's data as ints and Strings behind plain getters and setters, with no
 * validation or derived values. It implements Serializable, and every field is an int or a String,
 * so the whole object can pass through Java serialization without any nested type having to be
 * serializable. Int fields read as 0 and String fields as null until their setters run.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;

public class CourseLecturerBean implements Serializable {

    /**
     * It is used as given, and nothing here checks it for uniqueness or against any other record.
     */
    private int lid;
    private String lecturer_name;
    private String lecturer_src;
    private String lecturer_info;
    private String lecturer_job;
    /**
     * Score, student count, course time and sort are plain ints with no range limits in this
     * class, so negative or zero values are stored unchanged.
     */
    private int lecturer_score;
    private int lecturer_student;
    private int lecturer_course_time;
    private int lecturer_sort;
    private String lecturer_sign_info;
    private String lecturer_background;
    /**
     * A single String rather than a list, so splitting it into several tags is left to whoever
     * reads the value.
     */
    private String lecturer_tag;

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLecturer_src() {
        return lecturer_src;
    }

    public void setLecturer_src(String lecturer_src) {
        this.lecturer_src = lecturer_src;
    }

    public String getLecturer_info() {
        return lecturer_info;
    }

    public void setLecturer_info(String lecturer_info) {
        this.lecturer_info = lecturer_info;
    }

    public String getLecturer_job() {
        return lecturer_job;
    }

    public void setLecturer_job(String lecturer_job) {
        this.lecturer_job = lecturer_job;
    }

    public int getLecturer_score() {
        return lecturer_score;
    }

    public void setLecturer_score(int lecturer_score) {
        this.lecturer_score = lecturer_score;
    }

    public int getLecturer_student() {
        return lecturer_student;
    }

    public void setLecturer_student(int lecturer_student) {
        this.lecturer_student = lecturer_student;
    }

    public int getLecturer_course_time() {
        return lecturer_course_time;
    }

    public void setLecturer_course_time(int lecturer_course_time) {
        this.lecturer_course_time = lecturer_course_time;
    }

    public int getLecturer_sort() {
        return lecturer_sort;
    }

    public void setLecturer_sort(int lecturer_sort) {
        this.lecturer_sort = lecturer_sort;
    }

    public String getLecturer_sign_info() {
        return lecturer_sign_info;
    }

    public void setLecturer_sign_info(String lecturer_sign_info) {
        this.lecturer_sign_info = lecturer_sign_info;
    }

    public String getLecturer_background() {
        return lecturer_background;
    }

    public void setLecturer_background(String lecturer_background) {
        this.lecturer_background = lecturer_background;
    }

    public String getLecturer_tag() {
        return lecturer_tag;
    }

    public void setLecturer_tag(String lecturer_tag) {
        this.lecturer_tag = lecturer_tag;
    }
}
