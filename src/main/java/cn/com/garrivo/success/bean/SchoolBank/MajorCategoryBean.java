/*
 * Pairs a category's f_id and f_name with the list of SubjectInfoBean entries filed under it,
 * which gives a two-level category-to-subject structure.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;
import java.util.List;

public class MajorCategoryBean implements Serializable {
    private int f_id;
    private String f_name;
    private List<SubjectInfoBean> subject_info;

    public int getF_id() {
        return f_id;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    /**
     * Returns the stored list itself, not a copy, and null if the list was never set.
     */
    public List<SubjectInfoBean> getSubject_info() {
        return subject_info;
    }

    public void setSubject_info(List<SubjectInfoBean> subject_info) {
        this.subject_info = subject_info;
    }
}
