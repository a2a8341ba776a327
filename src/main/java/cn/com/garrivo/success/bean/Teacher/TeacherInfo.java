/*
 * Groups one lecturer profile with that lecturer's course list, and both are held as given.
 */
package cn.com.garrivo.success.bean.Teacher;

import java.util.List;

public class TeacherInfo {
    private LecturerInfoBean lecturer_info;
    private List<LecturerCourseBean> lecturer_course;

    public LecturerInfoBean getLecturer_info() {
        return lecturer_info;
    }

    public void setLecturer_info(LecturerInfoBean lecturer_info) {
        this.lecturer_info = lecturer_info;
    }

    public List<LecturerCourseBean> getLecturer_course() {
        return lecturer_course;
    }

    /**
     * Stores the list reference as passed, so later changes to that list show through the getter.
     * Both fields are null until set.
     */
    public void setLecturer_course(List<LecturerCourseBean> lecturer_course) {
        this.lecturer_course = lecturer_course;
    }
}
