/*
 * One enrolment row with a year, a system value, the counts number and tm_number, and remarks, all
 * read-only.
 */
package cn.com.garrivo.success.module.School.Model;

/**
 * One enrolment row of a school.
 */
public class SchoolZhaoshengBean {
    private int year;
    private int system;
    private int number;
    private int tm_number;
    private String remarks;

    public int getYear() {
        return year;
    }

    public int getSystem() {
        return system;
    }

    public int getNumber() {
        return number;
    }

    public int getTm_number() {
        return tm_number;
    }

    public String getRemarks() {
        return remarks;
    }
}
