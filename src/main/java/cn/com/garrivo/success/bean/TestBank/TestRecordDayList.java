/*
 * Wraps a list of TestRecordDayBean items under a single list field.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestRecordDayList {
    private List<TestRecordDayBean> list;

    public List<TestRecordDayBean> getList() {
        return list;
    }

    public void setList(List<TestRecordDayBean> list) {
        this.list = list;
    }
}
