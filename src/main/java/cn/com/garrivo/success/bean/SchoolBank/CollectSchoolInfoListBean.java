/*
 * Describes one school entry in a collection listing with numeric ids, int flags and display text.
 * There is no logic: every getter returns the last value set, or 0 or null by default.
 * CollectSchoolInfoBean holds a list of these beans.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class CollectSchoolInfoListBean {
    /**
     * uid shares its name and type with CollectSchoolInfoUserBean.uid. Nothing here enforces that
     * the two refer to the same value.
     */
    private int uid;
    /**
     * type_school and school_type are separate int fields with near-identical names. Setting one
     * never touches the other, so take care to call the intended setter.
     */
    private int type_school;
    private int school_id;
    private String school_name;
    private String logo_img;
    /**
     * area_id and area_name are stored separately and nothing keeps them consistent. Changing the
     * id leaves the old name in place unless both setters are called.
     */
    private int area_id;
    private int school_type;
    /**
     * The is_ fields and rests are plain ints, not booleans, so any integer passes through. Code
     * that compares them must agree on the values it expects.
     */
    private int is_985;
    private int is_211;
    private int is_graduate_school;
    private int is_zhhx;
    private int rests;
    private String area_name;
    /**
     * school_type_name is independent of school_type. Like area_name, it is not derived from its
     * id and is not updated when the id changes.
     */
    private String school_type_name;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType_school() {
        return type_school;
    }

    public void setType_school(int type_school) {
        this.type_school = type_school;
    }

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

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getSchool_type_name() {
        return school_type_name;
    }

    public void setSchool_type_name(String school_type_name) {
        this.school_type_name = school_type_name;
    }
}
