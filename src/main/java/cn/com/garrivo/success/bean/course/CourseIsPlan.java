/*
 * Plain holder for a course id, a course type and an isplan flag, read and written only through
 * getters and setters, with no checks and Java's zero defaults.
 */
package cn.com.garrivo.success.bean.course;

public class CourseIsPlan {


    /**
     * course_id : 24784
     * course_type : 1
     * isplan : 1
     */

    private int course_id;
    private int course_type;
    private int isplan;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getIsplan() {
        return isplan;
    }

    public void setIsplan(int isplan) {
        this.isplan = isplan;
    }
}
