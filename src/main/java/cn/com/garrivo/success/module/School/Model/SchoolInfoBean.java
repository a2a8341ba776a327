/*
 * Holds one school's detail fields as a mutable bean whose accessors each read or write one field
 * with no checks. Unlike SchoolBean it is not Serializable, and it has attention, school_desc and
 * area where SchoolBean has is_auto and area_name. SchoolInfoResult wraps one instance, which
 * SchoolInfoPresent passes to its activity.
 */
package cn.com.garrivo.success.module.School.Model;

public class SchoolInfoBean {

    private int id;
    private String school_name;
    private String school_src;
    private int area_id;
    private int is_985;
    private int is_211;
    /**
     * attention is a plain int stored as given, so it reads 0 until it is set.
     */
    private int attention;
    private int is_two_flow;
    private String school_desc;
    /**
     * area is a String while area_id is an int, and neither setter changes the other.
     */
    private String area;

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

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getIs_two_flow() {
        return is_two_flow;
    }

    public void setIs_two_flow(int is_two_flow) {
        this.is_two_flow = is_two_flow;
    }

    public String getSchool_desc() {
        return school_desc;
    }

    public void setSchool_desc(String school_desc) {
        this.school_desc = school_desc;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
