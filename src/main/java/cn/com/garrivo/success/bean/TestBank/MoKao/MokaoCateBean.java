/*
 * Holds one record of sixteen fields, each with a plain getter and setter, mixing int and String
 * types with no conversion between them. id, m_id, test_id, start_time, end_time, status and
 * is_report are ints, while is_free, is_correction and is_auto_correct are Strings. Nothing links
 * the fields: report_url and correction_url are stored whatever the other values are. Unset ints
 * read 0 and unset Strings read null.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class MokaoCateBean implements Serializable {
    private String child_alias;
    private String comments_rules;
    private String correction_url;
    /**
     * Stored as an int, so a time value is limited to the 32-bit signed range. start_time and
     * end_time are never checked against each other, so an end before the start is accepted.
     */
    private int end_time;
    private int id;
    /**
     * These three are Strings while is_report is an int, so a check written for one kind does not
     * carry over to the other.
     */
    private String is_auto_correct;
    private String is_correction;
    private String is_free;
    private int is_report;
    private int m_id;
    private String report_url;
    private int start_time;
    private int status;
    private int test_id;
    private String title;
    private String write_newsprice;

    public String getChild_alias() {
        return child_alias;
    }

    public void setChild_alias(String child_alias) {
        this.child_alias = child_alias;
    }

    public String getComments_rules() {
        return comments_rules;
    }

    public void setComments_rules(String comments_rules) {
        this.comments_rules = comments_rules;
    }

    public String getCorrection_url() {
        return correction_url;
    }

    public void setCorrection_url(String correction_url) {
        this.correction_url = correction_url;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_auto_correct() {
        return is_auto_correct;
    }

    public void setIs_auto_correct(String is_auto_correct) {
        this.is_auto_correct = is_auto_correct;
    }

    public String getIs_correction() {
        return is_correction;
    }

    public void setIs_correction(String is_correction) {
        this.is_correction = is_correction;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public int getIs_report() {
        return is_report;
    }

    public void setIs_report(int is_report) {
        this.is_report = is_report;
    }

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWrite_newsprice() {
        return write_newsprice;
    }

    public void setWrite_newsprice(String write_newsprice) {
        this.write_newsprice = write_newsprice;
    }
}
