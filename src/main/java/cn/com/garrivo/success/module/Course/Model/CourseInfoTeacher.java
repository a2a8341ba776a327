/*
 * Holds one lecturer's image source, name, numeric lid and info text through plain accessors, with
 * lid reading 0 when unset. It shares its first three fields with CourseListTeacher, but adds
 * lecturer_info and does not implement Serializable.
 */
package cn.com.garrivo.success.module.Course.Model;

public class CourseInfoTeacher {

    private String lecturer_src;
    private String lecturer_name;
    private int lid;
    private String lecturer_info;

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

    public String getLecturer_info() {
        return lecturer_info;
    }

    public void setLecturer_info(String lecturer_info) {
        this.lecturer_info = lecturer_info;
    }
}
