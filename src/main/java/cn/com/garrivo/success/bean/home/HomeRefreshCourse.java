/*
 * Wraps a single HomeCourseListBean under the name course_list, the same name and type HomeData
 * uses for its course list.
 */
package cn.com.garrivo.success.bean.home;

public class HomeRefreshCourse {
    private HomeCourseListBean course_list;

    public HomeCourseListBean getCourse_list() {
        return course_list;
    }

    public void setCourse_list(HomeCourseListBean course_list) {
        this.course_list = course_list;
    }
}
