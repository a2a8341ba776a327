package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * The number of coupons the user holds.
 */
public class CardRollResult extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}
