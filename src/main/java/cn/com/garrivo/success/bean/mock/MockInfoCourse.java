/*
 * Plain holder for one course linked to a mock exam: an int id and type plus image source, name
 * and description strings, each behind a getter and setter.
 */
package cn.com.garrivo.success.bean.mock;

public class MockInfoCourse {

    private int course_id;
    private String course_src;
    private String course_name;
    /**
     * course_type is stored as given. This class defines no codes for it and does not check its
     * range.
     */
    private int course_type;
    private String course_desc;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_src() {
        return course_src;
    }

    public void setCourse_src(String course_src) {
        this.course_src = course_src;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }
}
