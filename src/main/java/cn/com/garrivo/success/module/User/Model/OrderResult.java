package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderResult extends BaseModel {
    private List<OrderListBean> data;

    public List<OrderListBean> getData() {
        return data;
    }
}
