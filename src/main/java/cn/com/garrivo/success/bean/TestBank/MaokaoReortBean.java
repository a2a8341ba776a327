/*
 * Pairs a title with a score, both Strings, so a score is kept as supplied and any arithmetic on
 * it needs parsing first.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class MaokaoReortBean implements Serializable {
    private String score;
    private String title;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
