/*
 * One interview batch with a year, a batch name, an interview time, an online end time and
 * remarks, all read-only.
 */
package cn.com.garrivo.success.module.School.Model;

/**
 * One interview batch of a school.
 */
public class SchoolTimianBean {
    private int year;
    private String batch;
    /**
     * The times are kept as text, so parse them before comparing dates.
     */
    private String view_time;
    private String net_end_time;
    private String remarks;

    public int getYear() {
        return year;
    }

    public String getBatch() {
        return batch;
    }

    public String getView_time() {
        return view_time;
    }

    public String getNet_end_time() {
        return net_end_time;
    }

    public String getRemarks() {
        return remarks;
    }
}
