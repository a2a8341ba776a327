package cn.com.garrivo.success.module.Order.Model;

/**
 * The order created by a submit.
 */
public class OrderSubmitBean {
    private int oid;

    public int getOid() {
        return oid;
    }
}
