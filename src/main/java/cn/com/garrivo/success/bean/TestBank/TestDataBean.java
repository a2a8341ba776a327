/*
 * Groups three values that travel together: a TestPagerBean under the name list, a MockInfoBean,
 * and a List of the nested ListBean. Each pair of accessors stores or returns its reference as
 * given, with no copying or null checks.
 */
package cn.com.garrivo.success.bean.TestBank;

import cn.com.garrivo.success.bean.TestBank.MoKao.MockInfoBean;

import java.util.List;

public class TestDataBean {
    private TestPagerBean list;
    private MockInfoBean mock_info;
    private List<ListBean> collect_info;

    public TestPagerBean getList() {
        return list;
    }

    public void setList(TestPagerBean list) {
        this.list = list;
    }

    public MockInfoBean getMock_info() {
        return mock_info;
    }

    public void setMock_info(MockInfoBean mock_info) {
        this.mock_info = mock_info;
    }

    public List<ListBean> getCollect_info() {
        return collect_info;
    }

    public void setCollect_info(List<ListBean> collect_info) {
        this.collect_info = collect_info;
    }

    /**
     * Static nested class, so entries can be created without a TestDataBean; each carries only the
     * int test_number, which reads 0 when never set.
     */
    public static class ListBean {
        private int test_number;

        public int getTest_number() {
            return test_number;
        }

        public void setTest_number(int test_number) {
            this.test_number = test_number;
        }
    }
}
