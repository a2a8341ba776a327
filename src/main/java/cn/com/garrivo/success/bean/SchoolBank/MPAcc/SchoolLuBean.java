/*
 * Holds one record for the recruit section of MPAccSchoolInfo. Average, highest, minimum,
 * lq_number, remarks and year are Strings and system is an int, each with a plain getter and
 * setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;

public class SchoolLuBean implements Serializable {
    /**
     * The average, highest and minimum values are text, so ordering them needs parsing; a plain
     * String comparison works character by character, so "99" compares greater than "100".
     */
    private String average;
    private String highest;
    private String lq_number;
    private String minimum;
    private String remarks;
    private int system;
    private String year;

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public String getLq_number() {
        return lq_number;
    }

    public void setLq_number(String lq_number) {
        this.lq_number = lq_number;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
