/*
 * Wraps a list of MajorListBean under the list property. The getter returns the stored reference
 * or null.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class MajorList {
    private List<MajorListBean> list;

    public List<MajorListBean> getList() {
        return list;
    }

    public void setList(List<MajorListBean> list) {
        this.list = list;
    }
}
