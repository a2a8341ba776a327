/*
 * One subject entry with an int ss_id and a String ss_name, held in the subject_info list of
 * MajorCategoryBean.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class SubjectInfoBean implements Serializable {
    private int ss_id;
    private String ss_name;

    public int getSs_id() {
        return ss_id;
    }

    public void setSs_id(int ss_id) {
        this.ss_id = ss_id;
    }

    public String getSs_name() {
        return ss_name;
    }

    public void setSs_name(String ss_name) {
        this.ss_name = ss_name;
    }
}
