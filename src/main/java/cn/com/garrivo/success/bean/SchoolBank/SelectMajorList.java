/*
 * Wraps a list of SelectMajorBean under the property major_list, unlike the other list wrappers,
 * which name theirs list. The list is null until set.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SelectMajorList {

    /**专业列表*/
    private List<SelectMajorBean> major_list;

    public List<SelectMajorBean> getMajor_list() {
        return major_list;
    }

    public void setMajor_list(List<SelectMajorBean> major_list) {
        this.major_list = major_list;
    }
}
