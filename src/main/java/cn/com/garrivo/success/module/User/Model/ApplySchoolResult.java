/*
 * Server reply holding the school groups that ApplySchoolListAdapter shows.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * Schools grouped for the school picker.
 */
public class ApplySchoolResult extends BaseModel {
    /**
     * Can be null; callers must check before use.
     */
    private List<ApplySchoolResultBean> result;

    public List<ApplySchoolResultBean> getResult() {
        return result;
    }
}
