/*
 * Holds a school's code and name as two strings with plain getters and setters; both stay null
 * until their setters run.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * The school the user graduated from.
 */
public class GraduationSchoolBean {
    private String school_code;
    private String school_name;

    public String getSchool_code() {
        return school_code;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
}
