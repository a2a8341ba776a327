/*
 * Holds the details of one major as flat fields: int ids, String codes and names, descriptive
 * text, an enroll_year, and two more ints, m_type and spc_repor_sta. It has no behaviour beyond
 * getters and setters. Each getter returns the last value stored, or the default of 0 or null, and
 * no field is derived from another.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class MajorInfoBean {
    /**
     * m_id and school_id share names with fields in SchoolAdmitBean and SchoolGrandeBean, so rows
     * can be matched by value. Nothing here enforces such a match.
     */
    private int m_id;
    /**
     * si_id, f_id and ss_id each have a matching si_name, f_name or ss_name String. The pairs are
     * set independently, so a changed id does not update its name.
     */
    private int si_id;
    private int school_id;
    private String m_name;
    /**
     * m_code, code and ss_code are Strings rather than ints, so leading zeros or non-digit
     * characters survive unchanged. Compare them with equals, not ==.
     */
    private String m_code;
    private int f_id;
    private int ss_id;
    private String subject;
    private String study;
    /**
     * remark, introduce, subject and study are free text held as given. Null, empty and very long
     * values are all accepted without checks.
     */
    private String remark;
    private String introduce;
    /**
     * school_name duplicates text that goes with school_id. Nothing here checks that the two
     * agree.
     */
    private String school_name;
    /**
     * major_back_img is plain text with no URL or path validation.
     */
    private String major_back_img;
    private String recruit_type;
    /**
     * enroll_year is an int, so an unset year reads as 0 rather than null. Callers cannot tell a
     * missing year from 0.
     */
    private int enroll_year;
    private String si_name;
    private String f_name;
    private String code;
    private String ss_name;
    private String ss_code;
    /**
     * grant and recruit_type are Strings, so no fixed set of values is enforced on them.
     */
    private String grant;
    /**
     * m_type and spc_repor_sta are raw ints. The set of values they may take is not defined here.
     */
    private int m_type;
    private int spc_repor_sta;

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public int getSi_id() {
        return si_id;
    }

    public void setSi_id(int si_id) {
        this.si_id = si_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getM_code() {
        return m_code;
    }

    public void setM_code(String m_code) {
        this.m_code = m_code;
    }

    public int getF_id() {
        return f_id;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public int getSs_id() {
        return ss_id;
    }

    public void setSs_id(int ss_id) {
        this.ss_id = ss_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getMajor_back_img() {
        return major_back_img;
    }

    public void setMajor_back_img(String major_back_img) {
        this.major_back_img = major_back_img;
    }

    public String getRecruit_type() {
        return recruit_type;
    }

    public void setRecruit_type(String recruit_type) {
        this.recruit_type = recruit_type;
    }

    public int getEnroll_year() {
        return enroll_year;
    }

    public void setEnroll_year(int enroll_year) {
        this.enroll_year = enroll_year;
    }

    public String getSi_name() {
        return si_name;
    }

    public void setSi_name(String si_name) {
        this.si_name = si_name;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSs_name() {
        return ss_name;
    }

    public void setSs_name(String ss_name) {
        this.ss_name = ss_name;
    }

    public String getSs_code() {
        return ss_code;
    }

    public void setSs_code(String ss_code) {
        this.ss_code = ss_code;
    }

    public String getGrant() {
        return grant;
    }

    public void setGrant(String grant) {
        this.grant = grant;
    }

    public int getM_type() {
        return m_type;
    }

    public void setM_type(int m_type) {
        this.m_type = m_type;
    }

    public int getSpc_repor_sta() {
        return spc_repor_sta;
    }

    public void setSpc_repor_sta(int spc_repor_sta) {
        this.spc_repor_sta = spc_repor_sta;
    }
}
