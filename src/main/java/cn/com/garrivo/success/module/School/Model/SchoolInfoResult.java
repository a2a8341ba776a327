/*
 * Wraps a single SchoolInfoBean under result on BaseModel. getResult() returns null until
 * setResult is called.
 */
package cn.com.garrivo.success.module.School.Model;

import org.melrodor.mvp.base.BaseModel;

public class SchoolInfoResult extends BaseModel {

    private SchoolInfoBean result;

    public SchoolInfoBean getResult() {
        return result;
    }

    public void setResult(SchoolInfoBean result) {
        this.result = result;
    }
}
