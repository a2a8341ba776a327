/*
 * Holds one score record, stored under the mark property of MPAccSchoolInfo, as nine fields with
 * plain getters and setters. Values such as total_points, english and year are Strings, while
 * is_ab, is_directionally, system and type are ints.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;

public class SChoolSCoreBean implements Serializable {
    private String english;
    private String exam;
    /**
     * The int fields here read 0 until they are set, which cannot be told apart from an explicit
     * 0.
     */
    private int is_ab;
    private int is_directionally;
    private String remarks;
    private int system;
    /**
     * Stored as text, so a value with a decimal part survives unchanged, and any numeric
     * comparison needs the caller to parse it first.
     */
    private String total_points;
    private int type;
    private String year;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public int getIs_ab() {
        return is_ab;
    }

    public void setIs_ab(int is_ab) {
        this.is_ab = is_ab;
    }

    public int getIs_directionally() {
        return is_directionally;
    }

    public void setIs_directionally(int is_directionally) {
        this.is_directionally = is_directionally;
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

    public String getTotal_points() {
        return total_points;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
