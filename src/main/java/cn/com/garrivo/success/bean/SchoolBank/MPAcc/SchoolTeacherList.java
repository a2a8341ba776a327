/*
 * Wraps a list of SchoolTeacherBean items in one field named list, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

/**
 * 老师
 */
public class SchoolTeacherList {

    private List<SchoolTeacherBean> list;

    public List<SchoolTeacherBean> getList() {
        return list;
    }

    public void setList(List<SchoolTeacherBean> list) {
        this.list = list;
    }

}
