/*
 * Response model that carries the problem-list payload in a result field, on top of what it
 * inherits from BaseModel.
 */
package cn.com.garrivo.success.module.Login.Model;

import org.melrodor.mvp.base.BaseModel;

public class ProblemListResult extends BaseModel {
    private ProblemListResultBean result;

    public ProblemListResultBean getResult() {
        return result;
    }

    public void setResult(ProblemListResultBean result) {
        this.result = result;
    }
}
