/*
 * Pairs an int sid with a subjectname String through plain getters and setters; sid reads 0 and
 * subjectname reads null until they are set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class HomeTestSubjectBean implements Serializable {
    private int sid;
    private String subjectname;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
