/*
 * One tuition row with a start and end year, the years of study, a system value and the tuition as
 * text, all read-only.
 */
package cn.com.garrivo.success.module.School.Model;

/**
 * One tuition row of a school.
 */
public class SchoolFeeBean {
    /**
     * The years are longs, while tuition and study_year stay as the text that was sent.
     */
    private long start_year;
    private long end_year;
    private String study_year;
    private int system;
    private String tuition;

    public long getStart_year() {
        return start_year;
    }

    public long getEnd_year() {
        return end_year;
    }

    public String getStudy_year() {
        return study_year;
    }

    public int getSystem() {
        return system;
    }

    public String getTuition() {
        return tuition;
    }
}
