/*
 * Describes one course with course_id, course_name, course_desc and course_src as Strings and
 * course_type as an int, each behind a plain getter and setter.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class MokaoCourse implements Serializable {
    private String course_desc;
    /**
     * course_id is text, so it is compared with equals rather than ==. An unset course_type reads
     * 0, the same as an explicit 0.
     */
    private String course_id;
    private String course_name;
    private String course_src;
    private int course_type;

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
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

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }
}
