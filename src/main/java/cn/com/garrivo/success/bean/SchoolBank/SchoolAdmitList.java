/*
 * Wraps a list of SchoolAdmitBean under the list property. The getter returns the stored
 * reference, which is null until setList runs.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolAdmitList {
    private List<SchoolAdmitBean> list;

    public List<SchoolAdmitBean> getList() {
        return list;
    }

    public void setList(List<SchoolAdmitBean> list) {
        this.list = list;
    }

}
