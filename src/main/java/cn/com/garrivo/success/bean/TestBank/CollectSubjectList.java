/*
 * Wraps a list of CollectSubjectBean entries, held by reference and null until set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class CollectSubjectList {
    private List<CollectSubjectBean> list;

    public List<CollectSubjectBean> getList() {
        return list;
    }

    public void setList(List<CollectSubjectBean> list) {
        this.list = list;
    }
}
