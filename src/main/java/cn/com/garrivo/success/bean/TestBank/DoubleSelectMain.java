/*
 * Holds two strings, an answer time, a correctness flag and a list of DoubleSelectIndex entries.
 * This class and its element type both implement Serializable.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

public class DoubleSelectMain implements Serializable {
    public String mainStr;
    public String mainNum;
    /**
     * The list is public and stored by reference, so changes made through the field, the getter or
     * the original list all act on the same list.
     */
    public  List<DoubleSelectIndex> lists;
    /**
     * Declared as a long, so a time value too large for an int still fits.
     */
    private long answerTime;
    private boolean isTrue;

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

    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public List<DoubleSelectIndex> getLists() {
        return lists;
    }

    public void setLists(List<DoubleSelectIndex> lists) {
        this.lists = lists;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }
}
