/*
 * Pairs an int progress with a String score through plain accessors; progress reads 0 and score
 * reads null until they are set.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class EnglishAutoCateBean implements Serializable {
    private int progress;
    private String score;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
