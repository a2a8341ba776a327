/*
 * Holds a List of TestHistoryBean under the name test_list; the getter and setter pass the same
 * reference through.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestHistoryList {
    private List<TestHistoryBean> test_list;

    public List<TestHistoryBean> getTest_list() {
        return test_list;
    }

    public void setTest_list(List<TestHistoryBean> test_list) {
        this.test_list = test_list;
    }
}
