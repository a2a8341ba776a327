/*
 * Holds the SearchMajorListBean entries of a major search; the list is stored as passed and is
 * null until set.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

public class SearchMajorResultBean {

    private List<SearchMajorListBean> major_master_list;

    public List<SearchMajorListBean> getMajor_master_list() {
        return major_master_list;
    }

    public void setMajor_master_list(List<SearchMajorListBean> major_master_list) {
        this.major_master_list = major_master_list;
    }

}
