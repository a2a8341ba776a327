/*
 * Holds one course row: course name, study mode, recruit type, college name and remark as Strings,
 * plus an int sort value. The Strings are null until set. It implements Serializable without a
 * serialVersionUID, so changing its fields alters the computed id.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class StudyListBean implements Serializable {
    /**排序*/
    private int imid;
    /**课程名*/
    private String subject;
    /**备注*/
    private String remark;
    /**学习方式*/
    private String study;
    /**招生类型*/
    private String recruit_type;
    /**学院*/
    private String si_name;

    /**
     * Stored only; no ordering happens in this class, and the value reads 0 when unset.
     */
    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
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

    public String getRecruit_type() {
        return recruit_type;
    }

    public void setRecruit_type(String recruit_type) {
        this.recruit_type = recruit_type;
    }

    /**
     * The college is held only by name, with no id field, so two colleges with the same name
     * cannot be told apart here.
     */
    public String getSi_name() {
        return si_name;
    }

    public void setSi_name(String si_name) {
        this.si_name = si_name;
    }
}
