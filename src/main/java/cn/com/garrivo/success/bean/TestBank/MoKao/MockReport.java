/*
 * Holds four report values: three ints, which read 0 until set, and an ai_url string, which reads
 * null. Nothing is derived from them.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class MockReport {

    private int num;
    private int total_score;
    /**
     * Stored apart from total_score, so the two ints can be set in any order.
     */
    private int total_rank;
    private String ai_url;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public int getTotal_rank() {
        return total_rank;
    }

    public void setTotal_rank(int total_rank) {
        this.total_rank = total_rank;
    }

    public String getAi_url() {
        return ai_url;
    }

    public void setAi_url(String ai_url) {
        this.ai_url = ai_url;
    }
}
