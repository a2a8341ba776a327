/*
 * Holds one int, showtime, which is 0 until set, with a getter and setter.
 */
package cn.com.garrivo.success.bean.TestBank;

public class MokaoTime {
    private int showtime;

    public int getShowtime() {
        return showtime;
    }

    public void setShowtime(int showtime) {
        this.showtime = showtime;
    }
}
