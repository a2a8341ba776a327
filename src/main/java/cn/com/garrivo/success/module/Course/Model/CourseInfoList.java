/*
 * Holds a type code plus up to five payload references: list header, image, course header, chapter
 * bean and teacher. Each reference is null until its setter runs. Nothing here ties the type value
 * to which payload is set, so the code that fills and reads these objects must agree on that
 * pairing.
 */
package cn.com.garrivo.success.module.Course.Model;

public class CourseInfoList {
    /**
     * Reads 0 when never set, so a caller that branches on type has to set it explicitly.
     * Otherwise every unset entry looks like type 0.
     */
    private int type;

    private CourseInfoListHeader courseInfoListHeader;

    private CourseInfoImg courseInfoImg;

    /**
     * 课程标题
     */
    private CourseInfoHeader courseInfoHeader;

    /**
     * 课程章节
     */
    private CourseCateBean courseCateBean;


    /**
     * 讲课老师
     */
    private CourseInfoTeacher courseInfoTeacher;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseInfoListHeader getCourseInfoListHeader() {
        return courseInfoListHeader;
    }

    public void setCourseInfoListHeader(CourseInfoListHeader courseInfoListHeader) {
        this.courseInfoListHeader = courseInfoListHeader;
    }

    public CourseInfoImg getCourseInfoImg() {
        return courseInfoImg;
    }

    public void setCourseInfoImg(CourseInfoImg courseInfoImg) {
        this.courseInfoImg = courseInfoImg;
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

    public CourseInfoTeacher getCourseInfoTeacher() {
        return courseInfoTeacher;
    }

    public void setCourseInfoTeacher(CourseInfoTeacher courseInfoTeacher) {
        this.courseInfoTeacher = courseInfoTeacher;
    }
}
