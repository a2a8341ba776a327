/*
 * Holds two Strings and a TestIndexBean list as public fields, alongside four private
 * answer-related fields set through accessors. Being Serializable, it can be written together with
 * its list, because TestIndexBean is Serializable as well.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

public class TestMainBean implements Serializable {
    public String mainStr;
    public String mainNum;
    public List<TestIndexBean> lists;
    /**
     * Starts at -1 rather than Java's default 0, so an instance whose setAnswerIndex was never
     * called does not read as index 0.
     */
    private int answerIndex=-1;
    private long answerTime;
    private int trueAnswer;
    private boolean isTrue;

    @Override
    public String toString() {
        // Prints only mainStr, mainNum and lists, with each TestIndexBean rendered by its own
        // toString; the four private fields are left out.
        return "TestMainBean{" +
                "mainStr='" + mainStr + '\n' +
                ", mainNum='" + mainNum + '\n' +
                ", lists=" + lists +
                '}';
    }

    public String getMainStr() {
        return mainStr;
    }

    public void setMainStr(String mainStr) {
        this.mainStr = mainStr;
    }

    public String getMainNum() {
        return mainNum;
    }

    public void setMainNum(String mainNum) {
        this.mainNum = mainNum;
    }

    public List<TestIndexBean> getLists() {
        return lists;
    }

    public void setLists(List<TestIndexBean> lists) {
        this.lists = lists;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }
    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public int getTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(int trueAnswer) {
        this.trueAnswer = trueAnswer;
    }

    /**
     * The flag's accessors are named isTrue and setTrue; it reads false until setTrue(true) is
     * called.
     */
    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }
}
