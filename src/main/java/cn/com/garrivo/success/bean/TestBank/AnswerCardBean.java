/*
 * Holds the state of one entry on an answer card as int fields with plain accessors. Nothing here
 * computes or checks the values.
 */
package cn.com.garrivo.success.bean.TestBank;

public class AnswerCardBean {
    /**
     * Starts at -1, while every other field here starts at 0, so a card whose index was never set
     * does not read as index 0.
     */
    private int answerIndex = -1;
    private int answerType;
    /**
     * isAnswerWrite, isTrue and isGroup are ints rather than booleans, and each accepts any int
     * that is set.
     */
    private int isAnswerWrite;
    private int isTrue;
    private int num;
    private int testType;
    private int isGroup;
    private int fragmentIndex;
    /**
     * The field is named framentGroupIndex and its accessors keep that spelling, so code must read
     * it through getFramentGroupIndex.
     */
    private int framentGroupIndex;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getIsAnswerWrite() {
        return isAnswerWrite;
    }

    public void setIsAnswerWrite(int isAnswerWrite) {
        this.isAnswerWrite = isAnswerWrite;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFramentGroupIndex() {
        return framentGroupIndex;
    }

    public void setFramentGroupIndex(int framentGroupIndex) {
        this.framentGroupIndex = framentGroupIndex;
    }
}
