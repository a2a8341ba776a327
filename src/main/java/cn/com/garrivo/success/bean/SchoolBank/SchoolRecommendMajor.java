/*
 * Holds one recommended major: its id and names, the id and name of its college, and its school's
 * id and short name. Each is a plain field with a getter and setter. It holds no reference to a
 * college or school object, only their id values, so any link to other rows rests on those ints
 * matching.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class SchoolRecommendMajor {

    /**商学院面试排序*/
    private int imid;
    /**专业名*/
    private String m_name;
    /**专业ID*/
    private int m_id;
    /**学院名*/
    private String si_name;

    //专业英文名
    private String english_name;

    //学院ID
    private int si_id;

    //学校ID
    private int school_id;

    //学校简称
    private String f_name;

    public String getEnglish_name() {
        return english_name;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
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

    /**
     * 0 when unset, indistinguishable from an explicit 0 id.
     */
    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public String getSi_name() {
        return si_name;
    }

    public void setSi_name(String si_name) {
        this.si_name = si_name;
    }

    /**
     * This class never sorts or compares by this value; it only stores it.
     */
    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
    }

    /**
     * Stored separately from si_name; setting one leaves the other unchanged.
     */
    public int getSi_id() {
        return si_id;
    }

    public void setSi_id(int si_id) {
        this.si_id = si_id;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }
}
