/*
 * Pairs a MockUserAnswerBean with a single TestQuestionInfo kept under the name list; despite that
 * name it holds one object rather than a collection, and the accessors store and return both
 * references unchanged.
 */
package cn.com.garrivo.success.bean.TestBank;

import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;

public class SearchTestInfo {
    private MockUserAnswerBean user_accuracy;

    private TestQuestionInfo list;

    public TestQuestionInfo getList() {
        return list;
    }

    public void setList(TestQuestionInfo list) {
        this.list = list;
    }

    public MockUserAnswerBean getUser_accuracy() {
        return user_accuracy;
    }

    public void setUser_accuracy(MockUserAnswerBean user_accuracy) {
        this.user_accuracy = user_accuracy;
    }
}
