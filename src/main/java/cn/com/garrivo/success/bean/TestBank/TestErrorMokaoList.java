/*
 * Wraps a List of TestErrorMokaoBean under the name info, where the similar holders use list or
 * test_list.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestErrorMokaoList {
   private List<TestErrorMokaoBean> info;

    public List<TestErrorMokaoBean> getInfo() {
        return info;
    }

    public void setInfo(List<TestErrorMokaoBean> info) {
        this.info = info;
    }
}
