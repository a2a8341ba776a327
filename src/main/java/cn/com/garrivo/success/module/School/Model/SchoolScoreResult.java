/*
 * Wraps a list of SchoolScoreBean under result on BaseModel. SchoolScorePresent passes only the
 * list, not this wrapper, to its fragment.
 */
package cn.com.garrivo.success.module.School.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class SchoolScoreResult extends BaseModel {

    private List<SchoolScoreBean> result;

    public List<SchoolScoreBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolScoreBean> result) {
        this.result = result;
    }
}
