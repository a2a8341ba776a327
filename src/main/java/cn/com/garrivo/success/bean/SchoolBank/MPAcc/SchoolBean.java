/*
 * Holds one school record as mutable fields with getters and setters: an id, a name, a source
 * string, an area id and area name, and four int fields named is_985, is_211, is_teach and
 * is_auto. Nothing is derived or checked, so area_id and area_name are not kept in step with each
 * other.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

public class SchoolBean {

    private int id;
    private String school_name;
    private String school_src;
    private int area_id;
    /**
     * The is_* fields are plain ints, not booleans, so a setter stores any int it is given and a
     * fresh object holds 0 in each.
     */
    private int is_985;
    private int is_211;
    private int is_teach;
    private int is_auto;
    private String area_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getIs_985() {
        return is_985;
    }

    public void setIs_985(int is_985) {
        this.is_985 = is_985;
    }

    public int getIs_211() {
        return is_211;
    }

    public void setIs_211(int is_211) {
        this.is_211 = is_211;
    }

    public int getIs_teach() {
        return is_teach;
    }

    public void setIs_teach(int is_teach) {
        this.is_teach = is_teach;
    }

    public int getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(int is_auto) {
        this.is_auto = is_auto;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
