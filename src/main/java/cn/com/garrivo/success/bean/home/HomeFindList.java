/*
 * Wraps a single list of HomeFindBean entries; the getter returns the stored reference, or null if
 * it was never set.
 */
package cn.com.garrivo.success.bean.home;

import java.util.List;

public class HomeFindList {
    private List<HomeFindBean> list;

    public List<HomeFindBean> getList() {
        return list;
    }

    public void setList(List<HomeFindBean> list) {
        this.list = list;
    }
}
