/*
 * Wraps a list of SchoolTimianBean under result on BaseModel. SchoolTimianPresent unwraps it with
 * getResult() and gives the list to its fragment's setData.
 */
package cn.com.garrivo.success.module.School.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class SchoolTimianResult extends BaseModel {

    private List<SchoolTimianBean> result;

    public List<SchoolTimianBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolTimianBean> result) {
        this.result = result;
    }
}
