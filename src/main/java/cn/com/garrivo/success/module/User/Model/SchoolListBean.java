/*
 * Serializable school entry whose code, name and logo are read-only strings, with isSelect as the
 * one mutable field; school_code is a String here but an int in MyUserOneseApplySchoolBean.
 */
package cn.com.garrivo.success.module.User.Model;

import java.io.Serializable;

/**
 * A school that can be picked; isSelect 1 marks one already chosen.
 */
public class SchoolListBean implements Serializable {
    private String school_code;
    private String school_name;
    private String school_logo;
    /**
     * Starts at 0, the int default, so a new entry is unselected.
     */
    private int isSelect;

    public String getSchool_code() {
        return school_code;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSchool_logo() {
        return school_logo;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
