/*
 * Serializable holder for one sub-question: its TestIndexBean option list, the question string,
 * the mainNum marker and the answer index. It only stores values, so whoever reorders lists must
 * also reset answerIndex to match.
 */
package cn.com.garrivo.success.bean.TestBank.ydlj;

import cn.com.garrivo.success.bean.TestBank.TestIndexBean;

import java.io.Serializable;
import java.util.List;

/**
 * 挖空题的小题混淆列表
 */
public class TestJDLJSelectBean implements Serializable {
    private List<TestIndexBean> lists;////当前小题包括主次选项(单选多选部分题目)，主要主决定混淆项.
    private String questionStr;////布置的问题是否有{}内容,如果有，那么就需要替换{}
    /**
     * Public as well as having a getter and setter, so it can change without setMainNum being
     * called.
     */
    public String mainNum;////该题主选项标记：例子：a、正确选项含{}内容变为：-A-es:s-a-
                        //// b、打乱前，正确选项：A.(yield)B C,lists正确选项指向为以上主选项
                        //// c、以上a、b例子改变lists顺序后，正确选项变为：C.(yield)A B,lists正确选项指向变为以上主选项
    /**
     * -1，不再此题集合中，其他集合有.
     * 其他数值为当前正确选项Index
     */
    private int answerIndex = -1;

    public List<TestIndexBean> getLists() {
        return lists;
    }

    public void setLists(List<TestIndexBean> lists) {
        this.lists = lists;
    }

    public String getMainNum() {
        return mainNum;
    }

    public void setMainNum(String mainNum) {
        this.mainNum = mainNum;
    }

    /**
     * Starts at -1, so check for it before using the value as a position in lists, since get(-1)
     * throws.
     */
    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public String getQuestionStr() {
        return questionStr;
    }

    public void setQuestionStr(String questionStr) {
        this.questionStr = questionStr;
    }
}
