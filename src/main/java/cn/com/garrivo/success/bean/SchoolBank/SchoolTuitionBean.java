/*
 * Holds one tuition figure together with the school id, major id, year and recruit type it goes
 * with. Setters store values unchecked.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class SchoolTuitionBean {
    private String recruit_type;
    /**
     * An int, so fractional amounts cannot be held; no unit is fixed by this class.
     */
    private int tuition;
    /**
     * Plain int with no range check; reads 0 when never set.
     */
    private int year;
    private int school_id;
    private int m_id;

    public String getRecruit_type() {
        return recruit_type;
    }

    public void setRecruit_type(String recruit_type) {
        this.recruit_type = recruit_type;
    }

    public int getTuition() {
        return tuition;
    }

    public void setTuition(int tuition) {
        this.tuition = tuition;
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
