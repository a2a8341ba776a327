/*
 * Wraps a list of SchoolListBean schools in one field, with a plain getter and setter and no
 * default list, so it is null until set.
 */
package cn.com.garrivo.success.bean.Search;

import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;

import java.util.List;

public class SearchSchoolList {
    private List<SchoolListBean> school;   //院校列表

    public List<SchoolListBean> getSchool() {
        return school;
    }

    public void setSchool(List<SchoolListBean> school) {
        this.school = school;
    }
}
