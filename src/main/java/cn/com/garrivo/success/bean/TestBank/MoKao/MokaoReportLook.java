/*
 * Describes one mock exam entry for report lookup: ids, a url, a name, start and end times and
 * several int flags, all stored as plain fields behind unchecked getters and setters. It
 * implements Serializable with no custom logic, so default Java serialization writes every field;
 * since all of them are Strings or ints, that needs nothing further.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class MokaoReportLook implements Serializable {

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }


    /**
     * m_id is a String that starts as null, unlike test_id, which is an int that starts at 0.
     */
    private String m_id;
    private String url;
    private int isReport;
    private int is_repair;
    private int status;
    private int test_id;
    /**
     * start_time and end_time are ints set separately; nothing here checks that end_time is not
     * before start_time.
     */
    private int start_time;
    private int end_time;
    private int child_type;
    private String name;
    private int isFinish;
    /**
     * mc_id is a String here, while MockUserAnswerBean holds mc_id as an int, so moving a value
     * between the two needs a conversion.
     */
    private String mc_id;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getMc_id() {
        return mc_id;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public int getIs_repair() {
        return is_repair;
    }

    public void setIs_repair(int is_repair) {
        this.is_repair = is_repair;
    }


    public int getStatus() {
        return status;
    }

    public int getChild_type() {
        return child_type;
    }

    public void setChild_type(int child_type) {
        this.child_type = child_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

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
}
