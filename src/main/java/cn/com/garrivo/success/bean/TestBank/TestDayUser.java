/*
 * Holds four values side by side: self_info and yes_num as ints, and total_num and beat as
 * Strings. No accessor converts between them, so any arithmetic that mixes yes_num with total_num
 * must parse the String first.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestDayUser {
    private int self_info;
    private int yes_num;
    private String total_num;
    private String beat;

    public int getSelf_info() {
        return self_info;
    }

    public void setSelf_info(int self_info) {
        this.self_info = self_info;
    }

    public int getYes_num() {
        return yes_num;
    }

    public void setYes_num(int yes_num) {
        this.yes_num = yes_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }
}
