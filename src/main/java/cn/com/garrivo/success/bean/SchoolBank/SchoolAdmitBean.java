/*
 * Holds one year of admission figures for a school and major. It has three int counts, a ratio as
 * text, the year, and the school_id and m_id the row belongs to. SchoolAdmitList carries a list of
 * these beans.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class SchoolAdmitBean {
    private int recruit_num;
    private int enter_num;
    private int enroll_num;
    /**
     * ratio is a String and is never computed from the counts. No division happens here, so it can
     * disagree with recruit_num, enter_num and enroll_num.
     */
    private String ratio;
    /**
     * year is an int that defaults to 0. A row whose year was never set reads as year 0.
     */
    private int year;
    private int school_id;
    private int m_id;

    public int getRecruit_num() {
        return recruit_num;
    }

    public void setRecruit_num(int recruit_num) {
        this.recruit_num = recruit_num;
    }

    public int getEnter_num() {
        return enter_num;
    }

    public void setEnter_num(int enter_num) {
        this.enter_num = enter_num;
    }

    public int getEnroll_num() {
        return enroll_num;
    }

    public void setEnroll_num(int enroll_num) {
        this.enroll_num = enroll_num;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }
}
