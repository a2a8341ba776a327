/*
 * Wraps college rows as one list of SelectMajorCollegeBean; the reference is stored and returned
 * without copying and is null until set.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

/**
 * 院校分析-选择可选专业-根据院校ID获取学院
 */
public class SelectMajorCollege {
    private List<SelectMajorCollegeBean> list;

    public List<SelectMajorCollegeBean> getList() {
        return list;
    }

    public void setList(List<SelectMajorCollegeBean> list) {
        this.list = list;
    }
}
