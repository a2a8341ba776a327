/*
 * Wraps a list of SchoolLuBean items in one field named recruit, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

/**
 * 录取数据
 */
public class SchoolLuList {

    private List<SchoolLuBean> recruit;

    public List<SchoolLuBean> getRecruit() {
        return recruit;
    }

    public void setRecruit(List<SchoolLuBean> recruit) {
        this.recruit = recruit;
    }

}
