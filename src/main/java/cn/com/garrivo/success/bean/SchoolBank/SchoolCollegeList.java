/*
 * Wraps a list of YardListBean under yard_list. The getter returns the stored reference, which is
 * null until setYard_list runs.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolCollegeList {
    private List<YardListBean> yard_list;

    public List<YardListBean> getYard_list() {
        return yard_list;
    }

    public void setYard_list(List<YardListBean> yard_list) {
        this.yard_list = yard_list;
    }
}
