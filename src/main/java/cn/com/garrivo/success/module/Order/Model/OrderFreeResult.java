/*
 * Serializable response wrapper holding one OrderFreeBean; the result activity receives it through
 * putSerializable and reads result.
 */
package cn.com.garrivo.success.module.Order.Model;

import java.io.Serializable;

import org.melrodor.mvp.base.BaseModel;

public class OrderFreeResult extends BaseModel implements Serializable {

    private OrderFreeBean result;

    public OrderFreeBean getResult() {
        return result;
    }

    public void setResult(OrderFreeBean result) {
        this.result = result;
    }
}
