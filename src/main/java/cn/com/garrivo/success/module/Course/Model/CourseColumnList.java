package cn.com.garrivo.success.module.Course.Model;

/**
 * One project tab of the course list: pid is sent as project_id.
 */
public class CourseColumnList {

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
