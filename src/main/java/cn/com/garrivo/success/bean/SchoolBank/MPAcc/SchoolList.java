/*
 * Wraps a list of SchoolBean items in one field named list, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

/**
 * 院校数据
 */
public class SchoolList {

    private List<SchoolBean> list;

    public List<SchoolBean> getList() {
        return list;
    }

    public void setList(List<SchoolBean> list) {
        this.list = list;
    }


}
