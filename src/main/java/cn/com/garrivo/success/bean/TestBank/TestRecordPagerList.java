/*
 * Wraps a list of TestRecordPagerBean rows under a single list field.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestRecordPagerList {
    private List<TestRecordPagerBean> list;

    public List<TestRecordPagerBean> getList() {
        return list;
    }

    public void setList(List<TestRecordPagerBean> list) {
        this.list = list;
    }
}
