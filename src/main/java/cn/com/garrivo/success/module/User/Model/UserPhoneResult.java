/*
 * Extends BaseModel and wraps one UserPhoneResultBean in result, which stays null until setResult
 * is called.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

public class UserPhoneResult extends BaseModel {

    private UserPhoneResultBean result;

    public UserPhoneResultBean getResult() {
        return result;
    }

    public void setResult(UserPhoneResultBean result) {
        this.result = result;
    }
}
