/*
 * Holds one school's detail record as a mutable property bag: each private field has a public
 * getter and setter that read or overwrite it directly, with no checks. Any value is stored
 * exactly as given, including null strings and flag ints outside 0 and 1. It carries every
 * identity, region, type, flag and ranking field that SchoolListBean has, except school_type_name
 * and type_school. It adds contact, description and image fields. Unlike SchoolListBean, it does
 * not implement Serializable.
 */
package cn.com.garrivo.success.bean.SchoolBank;

/**
 * No constructor is declared, so the default one gives int fields 0 and String fields null until a
 * setter runs.
 */
public class SchoolInfoBean {
    /**
     * 招生简章最后更新时间
     */
    private String school_share;
    /**app后台图片地址*/
    private String app_back_img;
    /**学校副标题*/
    private String school_subtitlt;
    /**学校网址*/
    private String url;
    /**学校电话*/
    private String tel;
    /**学校邮箱*/
    private String email;
    /**通讯地址*/
    private String mailing_address;
    /**是否双一流（0-否、1-是）*/
    private int double_first;
    /**资助*/
    private String grant;
    /**区域名*/
    private String area_name;

    /**学校编码*/
    private String school_code;

    /**学校简介*/
    private String school_synopsis;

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

    /**
     * Reads 0 when never set, so an unset id cannot be told apart from an explicit 0 here.
     */
    public int getSchool_id() {
        return school_id;
    }

    /**
     * Accepts any int, including zero or negative ids; nothing is validated.
     */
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
     * Returns the stored int as is. This class does not hold it to the values its field comment
     * lists, and it reads 0 when never set.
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

    /**
     * The value is kept as a String, so no date parsing or format check happens here.
     */
    public String getSchool_share() {
        return school_share;
    }

    public void setSchool_share(String school_share) {
        this.school_share = school_share;
    }

    public String getApp_back_img() {
        return app_back_img;
    }

    public void setApp_back_img(String app_back_img) {
        this.app_back_img = app_back_img;
    }

    /**
     * Under JavaBeans naming, this getter exposes the property as school_subtitlt, spelled exactly
     * like the field.
     */
    public String getSchool_subtitlt() {
        return school_subtitlt;
    }

    public void setSchool_subtitlt(String school_subtitlt) {
        this.school_subtitlt = school_subtitlt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMailing_address() {
        return mailing_address;
    }

    public void setMailing_address(String mailing_address) {
        this.mailing_address = mailing_address;
    }

    /**
     * Like the other flag getters, this gives back whatever int was last set, or 0 if none was.
     */
    public int getDouble_first() {
        return double_first;
    }

    public void setDouble_first(int double_first) {
        this.double_first = double_first;
    }

    public String getGrant() {
        return grant;
    }

    public void setGrant(String grant) {
        this.grant = grant;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getIs_zhhx() {
        return is_zhhx;
    }

    public void setIs_zhhx(int is_zhhx) {
        this.is_zhhx = is_zhhx;
    }

    /**
     * 0 is both the default and a value that can be set, so a missing ranking looks the same as an
     * explicit 0.
     */
    public int getRests() {
        return rests;
    }

    public void setRests(int rests) {
        this.rests = rests;
    }

    public String getSchool_code() {
        return school_code;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public String getSchool_synopsis() {
        return school_synopsis;
    }

    public void setSchool_synopsis(String school_synopsis) {
        this.school_synopsis = school_synopsis;
    }
}
