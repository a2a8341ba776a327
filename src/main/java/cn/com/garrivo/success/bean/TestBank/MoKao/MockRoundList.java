/*
 * Wraps one list of MockRoundBean, stored and returned by reference, null until set.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.util.List;

public class MockRoundList {
    private List<MockRoundBean> list;

    public List<MockRoundBean> getList() {
        return list;
    }

    public void setList(List<MockRoundBean> list) {
        this.list = list;
    }
}
