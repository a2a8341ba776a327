/*
 * Holds one major's id and name, plus college and school ids, a college sort value and a college
 * name, fields that YardListBean also has. Nothing here ties an instance to a parent object.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class YardMajorBean {
    /**专业名*/
    private String m_name;

    //专业ID
    private int m_id;

    //学院ID
    private int si_id;

    //学校ID
    private int school_id;

    //学院排序
    private int imid;

    //学院名
    private String collegeName;

    /**
     * Plain int, 0 by default; this class attaches no further meaning to it.
     */
    private int partnerIndex;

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

    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
    }

    /**
     * Kept apart from si_id; neither setter updates the other, so the two can disagree.
     */
    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    /**
     * Unlike the underscore-named fields, this and collegeName use camel case, so their JavaBean
     * property names are partnerIndex and collegeName.
     */
    public int getPartnerIndex() {
        return partnerIndex;
    }

    public void setPartnerIndex(int partnerIndex) {
        this.partnerIndex = partnerIndex;
    }
}
