/*
 * Plain serializable holder for one int and two strings, each read and replaced only through its
 * getter and setter pair; no checks run, so null strings and any int value are stored as given.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class MockSchoolBean implements Serializable {
    private int reco_rate;
    private String school_name;
    private String school_src;

    public int getReco_rate() {
        return reco_rate;
    }

    public void setReco_rate(int reco_rate) {
        this.reco_rate = reco_rate;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_src() {
        return school_src;
    }

    public void setSchool_src(String school_src) {
        this.school_src = school_src;
    }
}
