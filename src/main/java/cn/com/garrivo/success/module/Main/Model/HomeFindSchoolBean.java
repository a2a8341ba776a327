/*
 * One school entry with an id, a name, an area name and a logo address. It is Serializable, so it
 * can travel in an Intent or a Bundle, and every field has a setter.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;

/**
 * A followed or hot school on the find page.
 */
public class HomeFindSchoolBean implements Serializable {
    /**
     * All fields are int or String, which keeps the bean serializable without further work.
     */
    private int school_id;
    private String school_name;
    private String areaname;
    private String school_logo;

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getSchool_logo() {
        return school_logo;
    }

    public void setSchool_logo(String school_logo) {
        this.school_logo = school_logo;
    }
}
