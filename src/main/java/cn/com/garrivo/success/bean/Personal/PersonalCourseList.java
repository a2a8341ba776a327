/*
 * Wraps a list of PersonalCourseBean under the list property. The getter returns the stored
 * reference, which is null until setList runs.
 */
package cn.com.garrivo.success.bean.Personal;

import java.util.List;

public class PersonalCourseList {
    private List<PersonalCourseBean> list;

    public List<PersonalCourseBean> getList() {
        return list;
    }

    public void setList(List<PersonalCourseBean> list) {
        this.list = list;
    }
}
