/*
 * Holds two strings and two flags for one entry in DoubleSelectMain's list. It implements
 * Serializable so it can be written out with its parent.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class DoubleSelectIndex implements Serializable {
    /**
     * IndexStr and IndexNum are public, so they can be read or changed directly as well as through
     * their accessors.
     */
    public String IndexStr;
    public String IndexNum;
    private boolean isSelect;
    private boolean trueAnswer;

    public String getIndexStr() {
        return IndexStr;
    }

    public void setIndexStr(String indexStr) {
        IndexStr = indexStr;
    }

    public String getIndexNum() {
        return IndexNum;
    }

    public void setIndexNum(String indexNum) {
        IndexNum = indexNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(boolean trueAnswer) {
        this.trueAnswer = trueAnswer;
    }
}
