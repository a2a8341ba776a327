/*
 * Holds a list of course entries by reference: it is null until set, and the getter returns the
 * very list that was stored.
 */
package cn.com.garrivo.success.bean.course.HomeCourse;

import java.util.List;

public class HomeCourseList {
    private List<HomeCourseBean> course_info;

    public List<HomeCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<HomeCourseBean> course_info) {
        this.course_info = course_info;
    }
}
