package cn.com.garrivo.success.module.Course.Model;

/**
 * A heading row (详情, 课表, 老师) of the course detail list.
 */
public class CourseInfoHeader {

    private String title;

    public CourseInfoHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
