/*
 * Serializable holder that pairs an int identifier and two int time values with a title and a
 * total_score string; setters store values unchecked and getters return them unchanged.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class MyMoakoBean implements Serializable {
    private int end_time;
    private int m_id;
    private int start_time;
    private String title;
    /**
     * Held as text rather than a number, so any arithmetic on it needs parsing by the caller,
     * which must handle null or non-numeric text.
     */
    private String total_score;

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }
}
