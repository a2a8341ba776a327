/*
 * Pairs an int pid with a projectname String through plain accessors; pid reads 0 and projectname
 * reads null until they are set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class MockProBean implements Serializable {
    private int pid;
    private String projectname;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }
}
