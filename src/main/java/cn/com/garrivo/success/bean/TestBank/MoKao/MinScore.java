/*
 * Holds a name, a double score and the int counts trueNum and errorNum. Nothing ties the score to
 * the counts, so setting one never updates the others.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class MinScore implements Serializable {
    private int errorNum;
    private String name;
    /**
     * score is a double, unlike the String score in EnglishAutoCateBean, so a value such as 2.5 is
     * kept without any parsing.
     */
    private double score;
    private int trueNum;

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }
}
