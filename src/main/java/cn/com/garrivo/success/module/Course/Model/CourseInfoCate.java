/*
 * Pairs a type code with a CourseInfoHeader and a CourseCateBean. All three are set by the
 * constructor and can be replaced later through the setters.
 */
package cn.com.garrivo.success.module.Course.Model;

public class CourseInfoCate {
    private int type;

    private CourseInfoHeader courseInfoHeader;
    private CourseCateBean courseCateBean;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseInfoHeader getCourseInfoHeader() {
        return courseInfoHeader;
    }

    public void setCourseInfoHeader(CourseInfoHeader courseInfoHeader) {
        this.courseInfoHeader = courseInfoHeader;
    }

    public CourseCateBean getCourseCateBean() {
        return courseCateBean;
    }

    public void setCourseCateBean(CourseCateBean courseCateBean) {
        this.courseCateBean = courseCateBean;
    }


    /**
     * This is the only constructor, so the class has no no-arg form. It does not check type
     * against which of the two references is non-null.
     */
    public CourseInfoCate(int type, CourseInfoHeader courseInfoHeader, CourseCateBean courseCateBean) {
        this.type = type;
        this.courseInfoHeader = courseInfoHeader;
        this.courseCateBean = courseCateBean;
    }

}
