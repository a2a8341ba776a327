package cn.com.garrivo.success.module.Course.Model;

/**
 * A chapter heading row of the course detail list.
 */
public class CourseInfoListHeader {

    private String title;

    public CourseInfoListHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
