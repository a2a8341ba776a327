/*
 * Wraps a list of SchoolFeeBean under result on BaseModel. SchoolFeePresent hands getResult() to
 * its fragment, and the value is null until it is set.
 */
package cn.com.garrivo.success.module.School.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class SchoolFeeResult extends BaseModel {

    private List<SchoolFeeBean> result;

    public List<SchoolFeeBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolFeeBean> result) {
        this.result = result;
    }
}
