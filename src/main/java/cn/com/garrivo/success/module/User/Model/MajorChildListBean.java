/*
 * Read-only code and name of one major; with no setters or constructor, both getters return null
 * unless the private fields are written some other way.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * A third-level major.
 */
public class MajorChildListBean {
    private String major_three_level_code;
    private String major_three_level_name;

    public String getMajor_three_level_code() {
        return major_three_level_code;
    }

    public String getMajor_three_level_name() {
        return major_three_level_name;
    }
}
