/*
 * Bundles a TestPagerBean, a list of MockUserAnswerBean results and a HistoryPdf record for one
 * history entry, with no logic of its own.
 */
package cn.com.garrivo.success.bean.TestBank;

import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;

import java.util.List;

public class HistoryTestPager {
    private TestPagerBean test_info;
    private List<MockUserAnswerBean> answer_accuracy;
    /**
     * Public, unlike the other two fields, so it can be set directly without calling setPdf_info.
     */
    public HistoryPdf pdf_info;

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

    public HistoryPdf getPdf_info() {
        return pdf_info;
    }

    public void setPdf_info(HistoryPdf pdf_info) {
        this.pdf_info = pdf_info;
    }
}
