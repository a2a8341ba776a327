/*
 * Wraps a list of SchoolZhaoshengBean under result on BaseModel. SchooZhaoshengPresent unwraps it
 * with getResult() and gives the list to its fragment's setData.
 */
package cn.com.garrivo.success.module.School.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class SchoolZhaoshengResult extends BaseModel {

    private List<SchoolZhaoshengBean> result;

    public List<SchoolZhaoshengBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolZhaoshengBean> result) {
        this.result = result;
    }
}
