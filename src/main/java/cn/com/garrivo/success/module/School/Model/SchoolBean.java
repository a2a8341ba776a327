/*
 * Holds one school's summary fields as a plain mutable bean. Each getter and setter reads or
 * writes one private field with no checks or conversion, so unset ints read 0 and unset strings
 * read null. It implements Serializable, so instances can go through standard Java serialization,
 * and SchoolListResult carries a list of them.
 */
package cn.com.garrivo.success.module.School.Model;

import java.io.Serializable;

public class SchoolBean implements Serializable{

   private int id;
   private String school_name;
   private String school_src;
   private int area_id;
   /**
    * The is_ fields are ints, not booleans, so any integer given to a setter is stored and
    * returned unchanged.
    */
   private int is_985;
   private int is_211;
   private int is_two_flow;
   private int is_auto;
    /**
     * area_name sits beside area_id, but nothing here keeps the two consistent, because each
     * setter touches only its own field.
     */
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

    public int getIs_two_flow() {
        return is_two_flow;
    }

    public void setIs_two_flow(int is_two_flow) {
        this.is_two_flow = is_two_flow;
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
