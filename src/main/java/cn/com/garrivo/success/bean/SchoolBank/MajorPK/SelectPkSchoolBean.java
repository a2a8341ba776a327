/*
 * Holds the school_id, school_name, logo_img and area_name of one school, each a String with a
 * plain getter and setter and no validation.
 */
package cn.com.garrivo.success.bean.SchoolBank.MajorPK;

import java.io.Serializable;

public class SelectPkSchoolBean implements Serializable {
    private String area_name;
    private String school_id;
    private String school_name;
    private String logo_img;

    /**
     * The accessors are declared in a different order from the fields, which has no effect on
     * behavior; any unset field reads null.
     */
    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
