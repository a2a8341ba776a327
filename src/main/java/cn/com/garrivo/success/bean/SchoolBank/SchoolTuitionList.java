/*
 * Holds a list of SchoolTuitionBean entries; setList stores the given reference and getList
 * returns it, null if never set.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolTuitionList {
    private List<SchoolTuitionBean> list;

    public List<SchoolTuitionBean> getList() {
        return list;
    }

    public void setList(List<SchoolTuitionBean> list) {
        this.list = list;
    }
}
