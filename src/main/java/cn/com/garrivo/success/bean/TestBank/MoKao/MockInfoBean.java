/*
 * Holds timing values and two flag-and-string pairs, all set independently. The class computes
 * nothing from them.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class MockInfoBean {

    /**
     * All four time fields are ints with no unit fixed here, and each reads 0 until set. A span
     * such as end_time minus start_time must be derived by the caller. For example, 1000 and 4600
     * give 3600 in whatever unit the values use.
     */
    private int start_time;
    private int end_time;
    private int now_time;
    private int now_end_time;
    /**
     * is_rule_voice and rule_voice are not linked. Setting the string does not change the flag,
     * and the flag can be nonzero while the string is null. The same holds for is_downtime_voice
     * and downtime_voice.
     */
    private int is_rule_voice;
    private String rule_voice;
    private int is_downtime_voice;
    private String downtime_voice;
    /**
     * A separate int from the four time fields above, also 0 until set.
     */
    private int down_start_time;

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getNow_time() {
        return now_time;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public int getNow_end_time() {
        return now_end_time;
    }

    public void setNow_end_time(int now_end_time) {
        this.now_end_time = now_end_time;
    }

    public int getIs_rule_voice() {
        return is_rule_voice;
    }

    public void setIs_rule_voice(int is_rule_voice) {
        this.is_rule_voice = is_rule_voice;
    }

    public String getRule_voice() {
        return rule_voice;
    }

    public void setRule_voice(String rule_voice) {
        this.rule_voice = rule_voice;
    }

    public int getIs_downtime_voice() {
        return is_downtime_voice;
    }

    public void setIs_downtime_voice(int is_downtime_voice) {
        this.is_downtime_voice = is_downtime_voice;
    }

    public String getDowntime_voice() {
        return downtime_voice;
    }

    public void setDowntime_voice(String downtime_voice) {
        this.downtime_voice = downtime_voice;
    }

    public int getDown_start_time() {
        return down_start_time;
    }

    public void setDown_start_time(int down_start_time) {
        this.down_start_time = down_start_time;
    }
}
