/*
 * Wraps a single SchoolOtherBean under result on BaseModel. SchoolOtherPresent unwraps it with
 * getResult() before handing it to its fragment.
 */
package cn.com.garrivo.success.module.School.Model;

import org.melrodor.mvp.base.BaseModel;

public class SchoolOtherResult extends BaseModel {

    private SchoolOtherBean result;

    public SchoolOtherBean getResult() {
        return result;
    }

    public void setResult(SchoolOtherBean result) {
        this.result = result;
    }
}
