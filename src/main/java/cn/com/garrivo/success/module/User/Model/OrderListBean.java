/*
 * One row of an order list. It shares oid, total_title, payprice, orderstatus, order_type and
 * ordertime with OrderDetailResultBean, each with the same type, and adds an order_tag String.
 */
package cn.com.garrivo.success.module.User.Model;

public class OrderListBean {

    private int oid;
    /**
     * order_tag appears only here, not in the detail bean.
     */
    private String order_tag;
    private String total_title;
    private String payprice;
    private int orderstatus;
    private int order_type;//答疑 课程
    /**
     * Stored as an int, like ordertime in the detail bean, while payprice stays a String.
     */
    private int ordertime;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getOrder_tag() {
        return order_tag;
    }

    public void setOrder_tag(String order_tag) {
        this.order_tag = order_tag;
    }

    public String getTotal_title() {
        return total_title;
    }

    public void setTotal_title(String total_title) {
        this.total_title = total_title;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(int ordertime) {
        this.ordertime = ordertime;
    }

}
