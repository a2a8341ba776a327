/*
 * Holds a list of SelectCourseProBean items by reference, and the field stays null until the
 * setter is called.
 */
package cn.com.garrivo.success.bean.course.HomeCourse;

import java.util.List;

public class SelectCourseList {
    public List<SelectCourseProBean> getPro_list() {
        return pro_list;
    }

    public void setPro_list(List<SelectCourseProBean> pro_list) {
        this.pro_list = pro_list;
    }

    private List<SelectCourseProBean> pro_list;
}
