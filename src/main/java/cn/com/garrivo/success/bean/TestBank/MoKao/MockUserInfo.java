/*
 * Carries five summary values for a user in a mock exam, each behind a plain getter and setter
 * with no checks; avg_num and max_score are doubles, self_info and sub_num default to 0, and beat
 * is held as text and stays null until set.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class MockUserInfo {

    private double avg_num;
    private double max_score;
    private int self_info;
    private int sub_num;
    private String beat;

    public double getAvg_num() {
        return avg_num;
    }

    public void setAvg_num(double avg_num) {
        this.avg_num = avg_num;
    }

    public double getMax_score() {
        return max_score;
    }

    public void setMax_score(double max_score) {
        this.max_score = max_score;
    }

    public int getSelf_info() {
        return self_info;
    }

    public void setSelf_info(int self_info) {
        this.self_info = self_info;
    }

    public int getSub_num() {
        return sub_num;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }
}
