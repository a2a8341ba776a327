/*
 * Holds a lecturer's image source, name and numeric lid. It implements Serializable so it can sit
 * inside a serialized CourseListBean teacher list, and like that class it declares no
 * serialVersionUID.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.io.Serializable;

public class CourseListTeacher implements Serializable {

    private String lecturer_src;
    private String lecturer_name;
    private int lid;

    public String getLecturer_src() {
        return lecturer_src;
    }

    public void setLecturer_src(String lecturer_src) {
        this.lecturer_src = lecturer_src;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }
}
