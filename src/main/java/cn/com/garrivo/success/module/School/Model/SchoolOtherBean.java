/*
 * Holds a school name plus five free-text fields, all Strings, each accessor reading or writing
 * one field. SchoolOtherResult wraps one instance for SchoolOtherPresent.
 */
package cn.com.garrivo.success.module.School.Model;

public class SchoolOtherBean {

    private String school_name;
    /**
     * These fields have no length, format or null rules, so an unset field reads as null.
     */
    private String condition;
    private String apply_for;
    private String policy;
    private String grant;
    private String pattern;


    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getApply_for() {
        return apply_for;
    }

    public void setApply_for(String apply_for) {
        this.apply_for = apply_for;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getGrant() {
        return grant;
    }

    public void setGrant(String grant) {
        this.grant = grant;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
