package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * A page of the user's coupons.
 */
public class MyCardResult extends BaseModel {
    private List<MyCardResultBean> result;

    public List<MyCardResultBean> getResult() {
        return result;
    }
}
