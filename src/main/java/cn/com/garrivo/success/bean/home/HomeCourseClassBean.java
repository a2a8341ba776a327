/*
 * A Serializable holder for one home page course plus its lecturers, with one getter/setter pair
 * per field. Lecturers are kept as a list of the nested static LecturerBean, which is Serializable
 * too, so a whole course serializes as one object graph. Nothing here parses or checks values.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing fields here or in LecturerBean breaks deserializing
 * older copies.
 */
public class HomeCourseClassBean implements Serializable {

    private int course_id;
    private String course_name;
    private String course_src;
    /**
     * The price is a String, so no numeric conversion happens in this class.
     */
    private String course_newprice;
    /**
     * course_people, course_num and course_type are ints that read 0 when never set.
     */
    private int course_people;
    private int course_num;
    private int course_type;
    /**
     * Serialization writes the runtime list object, so the list passed in must be a Serializable
     * implementation such as ArrayList; otherwise serializing fails with NotSerializableException.
     */
    private List<LecturerBean> lecturer;
    private String course_label;
    private String course_home_src;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_src() {
        return course_src;
    }

    public void setCourse_src(String course_src) {
        this.course_src = course_src;
    }

    public String getCourse_newprice() {
        return course_newprice;
    }

    public void setCourse_newprice(String course_newprice) {
        this.course_newprice = course_newprice;
    }

    public int getCourse_people() {
        return course_people;
    }

    public void setCourse_people(int course_people) {
        this.course_people = course_people;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public List<LecturerBean> getLecturer() {
        return lecturer;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getLecturer.
     */
    public void setLecturer(List<LecturerBean> lecturer) {
        this.lecturer = lecturer;
    }

    public String getCourse_label() {
        return course_label;
    }

    public void setCourse_label(String course_label) {
        this.course_label = course_label;
    }

    public String getCourse_home_src() {
        return course_home_src;
    }

    public void setCourse_home_src(String course_home_src) {
        this.course_home_src = course_home_src;
    }

    /**
     * Static, so it serializes without an enclosing HomeCourseClassBean instance.
     */
    public static class LecturerBean implements Serializable {

        /**
         * lid is 0 and both strings are null until set.
         */
        private int lid;
        private String lecturer_name;
        private String lecturer_src;

        public int getLid() {
            return lid;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public String getLecturer_name() {
            return lecturer_name;
        }

        public void setLecturer_name(String lecturer_name) {
            this.lecturer_name = lecturer_name;
        }

        public String getLecturer_src() {
            return lecturer_src;
        }

        public void setLecturer_src(String lecturer_src) {
            this.lecturer_src = lecturer_src;
        }
    }
}
