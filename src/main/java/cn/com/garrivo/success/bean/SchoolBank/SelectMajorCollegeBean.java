/*
 * Holds one college option: its own id, the id of its school, its name and a sort value. Each is a
 * plain field with a getter and setter, and nothing is validated.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class SelectMajorCollegeBean {
    //学校ID
    private int school_id;

    //学院名称
    private String school_names;

    //学院id
    private int si_id;

    //排序
    private int imid;

    public String getSchool_names() {
        return school_names;
    }

    public void setSchool_names(String school_names) {
        this.school_names = school_names;
    }

    /**
     * This class never orders rows by this value; it reads 0 when unset.
     */
    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
    }

    public int getSi_id() {
        return si_id;
    }

    public void setSi_id(int si_id) {
        this.si_id = si_id;
    }

    /**
     * Only the school's id is held, not a school object.
     */
    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }
}
