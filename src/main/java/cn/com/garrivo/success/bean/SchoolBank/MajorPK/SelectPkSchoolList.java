/*
 * Wraps a list of SelectPkSchoolBean items in one field named list, with a plain getter and
 * setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MajorPK;

import java.util.List;

public class SelectPkSchoolList {

    private List<SelectPkSchoolBean> list;

    public List<SelectPkSchoolBean> getList() {
        return list;
    }

    public void setList(List<SelectPkSchoolBean> list) {
        this.list = list;
    }

}
