/*
 * Stores a score result as mutable fields: two score strings, an id, two int flags, and a list of
 * EnglishAutoCateBean entries. Nothing is computed or validated. Each accessor reads or replaces
 * its field, and the list reference is returned as stored, not copied.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.util.List;

public class EnglishAutoBean {

    /**
     * all_score and sumScore are separate strings. Setting one leaves the other unchanged, and
     * both read null until set.
     */
    private String all_score;
    private String sumScore;
    private String id;
    /**
     * Both flags are ints that read 0 until set, so an unset flag looks the same as an explicit 0.
     */
    private int isAdd;
    private int isWait;
    private List<EnglishAutoCateBean> scores;

    public String getSumScore() {
        return sumScore;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }

    public List<EnglishAutoCateBean> getScores() {
        return scores;
    }

    public void setScores(List<EnglishAutoCateBean> scores) {
        this.scores = scores;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAll_score() {
        return all_score;
    }

    public void setAll_score(String all_score) {
        this.all_score = all_score;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public int getIsWait() {
        return isWait;
    }

    public void setIsWait(int isWait) {
        this.isWait = isWait;
    }

}
