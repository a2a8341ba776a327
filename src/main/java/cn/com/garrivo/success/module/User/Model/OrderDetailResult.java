/*
 * Extends BaseModel and carries one order's details in data, which is null until setData is
 * called.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

public class OrderDetailResult extends BaseModel {

    private OrderDetailResultBean data;

    public OrderDetailResultBean getData() {
        return data;
    }

    public void setData(OrderDetailResultBean data) {
        this.data = data;
    }

}
