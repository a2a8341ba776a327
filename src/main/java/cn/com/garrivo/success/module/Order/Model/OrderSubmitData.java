/*
 * Response wrapper that extends BaseModel and carries one OrderSubmitBean in data, which is null
 * until it is set.
 */
package cn.com.garrivo.success.module.Order.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * 下单返回的状态
 */
public class OrderSubmitData extends BaseModel {

    private OrderSubmitBean data;

    public OrderSubmitBean getData() {
        return data;
    }

    public void setData(OrderSubmitBean data) {
        this.data = data;
    }
}
