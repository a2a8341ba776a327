/*
 * Extends BaseModel with one list of MajorListResultBean under result; getResult returns that same
 * list reference, or null if unset.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * Second-level majors under a first-level one.
 */
public class MajorListResult extends BaseModel {
    private List<MajorListResultBean> result;

    public List<MajorListResultBean> getResult() {
        return result;
    }
}
