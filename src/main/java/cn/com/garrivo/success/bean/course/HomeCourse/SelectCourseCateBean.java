/*
 * Serializable pair of an int subject_id and a subjectname string; SelectCourseProBean holds lists
 * of these, and subject_id reads 0 until set.
 */
package cn.com.garrivo.success.bean.course.HomeCourse;

import java.io.Serializable;

public class SelectCourseCateBean implements Serializable {
    private int subject_id;
    private String subjectname;

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
