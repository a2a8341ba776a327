package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of TestIndexBean, a mainNum string and an answerIndex int. It is serializable only
 * if the list elements are.
 */
public class TestWXTkSelectBean implements Serializable{
    private List<TestIndexBean> lists;
    /**
     * Public as well as wrapped by getMainNum and setMainNum. Direct writes and the setter change
     * the same field.
     */
    public String mainNum;
    /**
     * Starts at -1, outside the indices 0 to size minus 1 of lists. This lets an unchosen entry be
     * told apart from a choice of the first entry, index 0.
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

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }
}
