/*
 * Serializable parent entry with an int pid, a projectname string and a cate_list of
 * SelectCourseCateBean children, forming a two-level list.
 */
package cn.com.garrivo.success.bean.course.HomeCourse;

import java.io.Serializable;
import java.util.List;

public class SelectCourseProBean implements Serializable {
    /**
     * Returned by reference, not copied, and null until setCate_list is called.
     */
    private List<SelectCourseCateBean> cate_list;
    private int pid;
    private String projectname;

    public List<SelectCourseCateBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<SelectCourseCateBean> cate_list) {
        this.cate_list = cate_list;
    }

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
