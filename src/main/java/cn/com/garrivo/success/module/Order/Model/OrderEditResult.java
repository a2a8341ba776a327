/*
 * Response wrapper that extends BaseModel and carries a single OrderEditBean in data, which is
 * null until it is set.
 */
package cn.com.garrivo.success.module.Order.Model;

import org.melrodor.mvp.base.BaseModel;

public class OrderEditResult extends BaseModel{

    private OrderEditBean data;

    public OrderEditBean getData() {
        return data;
    }

    public void setData(OrderEditBean data) {
        this.data = data;
    }
}
