/*
 * Wraps a list of SchoolGrandeBean under the list property. The getter returns the stored
 * reference, which is null until setList runs.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolGrandeList {
    private List<SchoolGrandeBean> list;

    public List<SchoolGrandeBean> getList() {
        return list;
    }

    public void setList(List<SchoolGrandeBean> list) {
        this.list = list;
    }
}
