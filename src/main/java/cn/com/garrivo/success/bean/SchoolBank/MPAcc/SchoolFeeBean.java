/*
 * Holds one record for the tuition section of MPAccSchoolInfo: start_year, study_year and tuition
 * as Strings, end_year and system as ints, each with plain accessors.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;
import java.util.List;

public class SchoolFeeBean implements Serializable {
    /**
     * end_year is an int while start_year is a String, so comparing the two years means parsing
     * start_year first.
     */
    private int end_year;
    private String start_year;
    private String study_year;
    private int system;
    private String tuition;

    public int getEnd_year() {
        return end_year;
    }

    public void setEnd_year(int end_year) {
        this.end_year = end_year;
    }

    public String getStart_year() {
        return start_year;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }

    public String getStudy_year() {
        return study_year;
    }

    public void setStudy_year(String study_year) {
        this.study_year = study_year;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public String getTuition() {
        return tuition;
    }

    public void setTuition(String tuition) {
        this.tuition = tuition;
    }
}
