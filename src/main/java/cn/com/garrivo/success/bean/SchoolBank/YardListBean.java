/*
 * Holds one college entry with its school id, name, sort value, selection flag and its own list of
 * YardMajorBean majors. Together these form a two-level college-to-major structure. Setters store
 * values as given, with no checks.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class YardListBean {
    /**
     * 专业数量
     */
    private int childSize;
    /**排序*/
    private int imid;
    /**学校ID*/
    private int school_id;
    /**学院名*/
    private String si_name;
    /**专业数量*/
    private int count;
    /**1选择0未选择*/
    private int select;
    private int si_id;

    /**
     * Null until setMajor_list runs and stored by reference. count and childSize are separate ints
     * that this class never recomputes from this list, so they can differ from its size.
     */
    private List<YardMajorBean> major_list;

    public int getSi_id() {
        return si_id;
    }

    public void setSi_id(int si_id) {
        this.si_id = si_id;
    }

    public String getSi_name() {
        return si_name;
    }

    public void setSi_name(String si_name) {
        this.si_name = si_name;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public List<YardMajorBean> getMajor_list() {
        return major_list;
    }

    public void setMajor_list(List<YardMajorBean> major_list) {
        this.major_list = major_list;
    }

    /**
     * Only 1 and 0 are described for this field, and 0 is also its default, so an untouched entry
     * reads as not selected.
     */
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getChildSize() {
        return childSize;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
    }
}
