/*
 * Extends BaseModel and puts a list of SchoolListBean directly in result, with no wrapper bean as
 * SearchMajorResult has.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class SearchSchoolResult extends BaseModel {


    private List<SchoolListBean> result;

    public List<SchoolListBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolListBean> result) {
        this.result = result;
    }

}
