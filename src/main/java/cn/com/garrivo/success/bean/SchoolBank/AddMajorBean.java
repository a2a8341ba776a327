/*
 * Carries school, college and major names together with their ids as seven String fields behind
 * plain accessors. Nothing here validates or links the values, so keeping ids and names consistent
 * is up to whoever fills the bean.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class AddMajorBean implements Serializable {
    private String collegeName;
    private String majorName;
    private String schoolName;
    /**
     * Every id in this bean is a String rather than a number, and a field that was never set reads
     * null, so comparing ids needs null-safe string equality.
     */
    private String imid;
    private String majorId;
    private String schoolId;
    private String si_id;

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSi_id() {
        return si_id;
    }

    public void setSi_id(String si_id) {
        this.si_id = si_id;
    }
}
