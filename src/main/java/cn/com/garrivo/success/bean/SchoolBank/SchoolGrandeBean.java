/*
 * Holds one year of score figures for a school and major. It has five int scores plus the year,
 * school_id and m_id. SchoolGrandeList carries a list of these, and the class has no logic beyond
 * getters and setters.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class SchoolGrandeBean {

    /**
     * gross_score is stored independently and is not summed from the other scores. With politics
     * 60, english 55, sub_one 100 and sub_two 110, the parts add to 325, but getGross_score
     * returns whatever value was set.
     */
    private int gross_score;
    private int politics_score;
    private int english_score;
    private int sub_one_score;
    private int sub_two_score;
    /**
     * year, school_id and m_id match fields of the same names in SchoolAdmitBean. That allows
     * score rows and admission rows to be paired by value, though nothing here enforces the
     * pairing.
     */
    private int year;
    private int school_id;
    private int m_id;

    public int getGross_score() {
        return gross_score;
    }

    public void setGross_score(int gross_score) {
        this.gross_score = gross_score;
    }

    public int getPolitics_score() {
        return politics_score;
    }

    public void setPolitics_score(int politics_score) {
        this.politics_score = politics_score;
    }

    public int getEnglish_score() {
        return english_score;
    }

    public void setEnglish_score(int english_score) {
        this.english_score = english_score;
    }

    public int getSub_one_score() {
        return sub_one_score;
    }

    public void setSub_one_score(int sub_one_score) {
        this.sub_one_score = sub_one_score;
    }

    public int getSub_two_score() {
        return sub_two_score;
    }

    public void setSub_two_score(int sub_two_score) {
        this.sub_two_score = sub_two_score;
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
