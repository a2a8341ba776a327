/*
 * Extends BaseModel and wraps a SearchMajorResultBean in result, which is null until setResult is
 * called.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

public class SearchMajorResult extends BaseModel {

    private SearchMajorResultBean result;

    public SearchMajorResultBean getResult() {
        return result;
    }

    public void setResult(SearchMajorResultBean result) {
        this.result = result;
    }
}
