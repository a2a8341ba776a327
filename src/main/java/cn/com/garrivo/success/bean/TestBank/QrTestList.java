/*
 * Wraps a list of TestQuestionInfo entries, held by reference and null until set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class QrTestList {
    private List<TestQuestionInfo> list;

    public List<TestQuestionInfo> getList() {
        return list;
    }

    public void setList(List<TestQuestionInfo> list) {
        this.list = list;
    }
}
