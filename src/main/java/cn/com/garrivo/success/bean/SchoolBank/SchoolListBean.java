/*
 * Holds one row of a school list: id, name, logo, region, type, flag and ranking fields, each
 * exposed through a plain getter and setter. Several fields come in pairs, such as area_id with
 * area_name and school_type with school_type_name. Setting one side of a pair never updates the
 * other, so the two can disagree.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape. Adding, removing or retyping a field changes that id for existing serialized data.
 */
public class SchoolListBean implements Serializable {
    /**学校ID*/
    private int school_id;

    /**学校名称*/
    private String school_name;

    /**学校logo图片地址*/
    private String logo_img;

    /**区域ID*/
    private int area_id;

    /**院校类型（0：高级人民学校,>1标志学校类型）*/
    private int school_type;

    /**是否985（0-否、1-是）*/
    private int is_985;

    /**是否211（0-否、1-是）*/
    private int is_211;

    /**是否研究生院（0-否、1-是）*/
    private int is_graduate_school;

    /**是否中国顶尖大学计划（0-否、1-是）*/
    private int is_zhhx;

    /**总排名*/
    private int rests;

    /**地区名称*/
    private String area_name;

    /**学校类型名称*/
    private String school_type_name;

    /**是否双一流（0-否、1-是）*/
    private int double_first;

    //学校限制类型 1必选、2选选
    private int type_school;

    /**
     * 0 when never set, the same value an explicit 0 id would give.
     */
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

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getSchool_type() {
        return school_type;
    }

    public void setSchool_type(int school_type) {
        this.school_type = school_type;
    }

    /**
     * Returns the raw int; nothing here limits it to 0 or 1.
     */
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

    public int getIs_graduate_school() {
        return is_graduate_school;
    }

    public void setIs_graduate_school(int is_graduate_school) {
        this.is_graduate_school = is_graduate_school;
    }

    public int getIs_zhhx() {
        return is_zhhx;
    }

    public void setIs_zhhx(int is_zhhx) {
        this.is_zhhx = is_zhhx;
    }

    public int getRests() {
        return rests;
    }

    public void setRests(int rests) {
        this.rests = rests;
    }

    /**
     * Independent of area_id; the two are set separately and are not checked against each other.
     */
    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * This String is independent of school_type; changing either through its setter leaves the
     * other as it was.
     */
    public String getSchool_type_name() {
        return school_type_name;
    }

    public void setSchool_type_name(String school_type_name) {
        this.school_type_name = school_type_name;
    }

    public int getDouble_first() {
        return double_first;
    }

    public void setDouble_first(int double_first) {
        this.double_first = double_first;
    }

    /**
     * Reads 0 when never set, which is neither of the two values the field comment lists.
     */
    public int getType_school() {
        return type_school;
    }

    public void setType_school(int type_school) {
        this.type_school = type_school;
    }
}
