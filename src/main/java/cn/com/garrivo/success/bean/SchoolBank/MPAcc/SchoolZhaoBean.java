/*
 * Holds one record for the people section of MPAccSchoolInfo: number, tm_number, remarks and year
 * as Strings and system as an int, each behind a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;

public class SchoolZhaoBean implements Serializable {
    /**
     * number and tm_number are kept as text, so totalling them across records needs parsing, and
     * an unset value reads null.
     */
    private String number;
    private String remarks;
    private int system;
    private String tm_number;
    private String year;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getTm_number() {
        return tm_number;
    }

    public void setTm_number(String tm_number) {
        this.tm_number = tm_number;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
