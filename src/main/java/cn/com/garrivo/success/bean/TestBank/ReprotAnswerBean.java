/*
 * Holds one answer entry for a report as int fields with plain accessors: a number, answer and
 * write types, correctness, an index, three fragment indexes, a test type, and group and finish
 * flags. Nothing here computes or checks them.
 */
package cn.com.garrivo.success.bean.TestBank;

public class ReprotAnswerBean {
    private int num;
    private int answerType;
    private int writeType;
    private int isTrue;
    /**
     * Starts at 0, unlike answerIndex in AnswerCardBean, which starts at -1, so here an unset
     * index reads the same as index 0.
     */
    private int answerIndex;
    /**
     * fragmentAlaysisIndex, fragmentErrorIndex and fragmentAlaysisChildIndex are three independent
     * ints, so setting one does not change the others.
     */
    private int fragmentAlaysisIndex;
    private int fragmentErrorIndex;
    private int fragmentAlaysisChildIndex;
    /**
     * TestType and IsGroup begin with capital letters, but their accessors are getTestType,
     * setTestType, getIsGroup and setIsGroup, so code using accessor names finds them under those
     * names.
     */
    private int TestType;
    private int IsGroup;
    private int isFinish;

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getWriteType() {
        return writeType;
    }

    public void setWriteType(int writeType) {
        this.writeType = writeType;
    }

    public int getFragmentAlaysisIndex() {
        return fragmentAlaysisIndex;
    }

    public void setFragmentAlaysisIndex(int fragmentAlaysisIndex) {
        this.fragmentAlaysisIndex = fragmentAlaysisIndex;
    }

    public int getFragmentAlaysisChildIndex() {
        return fragmentAlaysisChildIndex;
    }

    public void setFragmentAlaysisChildIndex(int fragmentAlaysisChildIndex) {
        this.fragmentAlaysisChildIndex = fragmentAlaysisChildIndex;
    }

    public int getFragmentErrorIndex() {
        return fragmentErrorIndex;
    }

    public void setFragmentErrorIndex(int fragmentErrorIndex) {
        this.fragmentErrorIndex = fragmentErrorIndex;
    }

    public int getTestType() {
        return TestType;
    }

    public void setTestType(int testType) {
        TestType = testType;
    }

    public int getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(int isGroup) {
        IsGroup = isGroup;
    }
}
