/*
 * Describes one related course with id, image source, name, type and sort values plus a
 * recommendation tag, through plain getters and setters with no checks. It implements
 * Serializable, and because every field is an int or a String, instances go through Java
 * serialization as they are.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;

public class CorrelationCourseBean implements Serializable {

    private int course_id;
    private String course_src;
    private String course_name;
    private int course_types;
    private int course_sort;
    /**
     * Free text, stored as given and null until set.
     */
    private String recommend_tag;

    public String getRecommend_tag() {
        return recommend_tag;
    }

    public void setRecommend_tag(String recommend_tag) {
        this.recommend_tag = recommend_tag;
    }



    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_src() {
        return course_src;
    }

    public void setCourse_src(String course_src) {
        this.course_src = course_src;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getCourse_types() {
        return course_types;
    }

    public void setCourse_types(int course_types) {
        this.course_types = course_types;
    }

    public int getCourse_sort() {
        return course_sort;
    }

    public void setCourse_sort(int course_sort) {
        this.course_sort = course_sort;
    }

}
