/*
 * One score line with a year, a type, a system value, score texts for the total, English and the
 * exam, two int flags and remarks, all read-only.
 */
package cn.com.garrivo.success.module.School.Model;

/**
 * One score line of a school.
 */
public class SchoolScoreBean {
    private int year;
    private int type;
    private int system;
    /**
     * The scores are strings, so the server's text is kept as it is; parse them before doing any
     * arithmetic.
     */
    private String total_points;
    private String english;
    private String exam;
    private int is_ab;
    private int is_directionally;
    private String remarks;

    public int getYear() {
        return year;
    }

    public int getType() {
        return type;
    }

    public int getSystem() {
        return system;
    }

    public String getTotal_points() {
        return total_points;
    }

    public String getEnglish() {
        return english;
    }

    public String getExam() {
        return exam;
    }

    public int getIs_ab() {
        return is_ab;
    }

    public int getIs_directionally() {
        return is_directionally;
    }

    public String getRemarks() {
        return remarks;
    }
}
