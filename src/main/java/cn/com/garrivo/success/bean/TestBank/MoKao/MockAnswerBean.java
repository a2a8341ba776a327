/*
 * Groups three results under one object: a TestPagerBean, a list of MockUserAnswerBean entries and
 * a list of UserMarkingRecordBean entries. Each is stored and returned by reference, with no
 * checks.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.mock.UserMarkingRecordBean;

import java.util.List;

public class MockAnswerBean {

    private TestPagerBean test_info;
    /**
     * Null until setAnswer_accuracy is called, so readers must check it before iterating.
     */
    private List<MockUserAnswerBean> answer_accuracy;
    private List<UserMarkingRecordBean> user_marking_record;

    public TestPagerBean getTest_info() {
        return test_info;
    }

    public void setTest_info(TestPagerBean test_info) {
        this.test_info = test_info;
    }

    public List<MockUserAnswerBean> getAnswer_accuracy() {
        return answer_accuracy;
    }

    public void setAnswer_accuracy(List<MockUserAnswerBean> answer_accuracy) {
        this.answer_accuracy = answer_accuracy;
    }

    public List<UserMarkingRecordBean> getUser_marking_record() {
        return user_marking_record;
    }

    public void setUser_marking_record(List<UserMarkingRecordBean> user_marking_record) {
        this.user_marking_record = user_marking_record;
    }

}
