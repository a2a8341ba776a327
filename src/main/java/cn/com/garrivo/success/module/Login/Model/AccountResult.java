package cn.com.garrivo.success.module.Login.Model;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.base.BaseModel;

/**
 * The account returned by a login.
 */
public class AccountResult extends BaseModel {
    private Account data;

    public Account getData() {
        return data;
    }
}
