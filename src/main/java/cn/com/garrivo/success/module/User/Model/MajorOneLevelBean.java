/*
 * Read-only code and name; with no setters or constructor, both getters return null until the
 * private fields are written by other means.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * A first-level major.
 */
public class MajorOneLevelBean {
    private String major_one_level_code;
    private String major_one_level_name;

    public String getMajor_one_level_code() {
        return major_one_level_code;
    }

    public String getMajor_one_level_name() {
        return major_one_level_name;
    }
}
