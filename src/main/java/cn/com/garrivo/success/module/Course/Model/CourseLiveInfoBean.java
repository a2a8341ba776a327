/*
 * Holds three int counters for a live course, each with a plain getter and setter and 0 until set;
 * CourseLiveBean reaches it through its course_info field, and nothing here combines the three.
 */
package cn.com.garrivo.success.module.Course.Model;

public class CourseLiveInfoBean {

    private int live_inc_num;
    private int live_dec_num;
    private int live_base_num;

    public int getLive_inc_num() {
        return live_inc_num;
    }

    public void setLive_inc_num(int live_inc_num) {
        this.live_inc_num = live_inc_num;
    }

    public int getLive_dec_num() {
        return live_dec_num;
    }

    public void setLive_dec_num(int live_dec_num) {
        this.live_dec_num = live_dec_num;
    }

    public int getLive_base_num() {
        return live_base_num;
    }

    public void setLive_base_num(int live_base_num) {
        this.live_base_num = live_base_num;
    }
}
