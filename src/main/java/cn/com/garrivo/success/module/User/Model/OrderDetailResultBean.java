/*
 * Holds the details of one order as plain fields with getters and setters: ids, status and type
 * codes, payment time and price, order time, pay type, pay_code and a title.
 */
package cn.com.garrivo.success.module.User.Model;

public class OrderDetailResultBean {

    private int oid;
    private int suit_id;
    private int orderstatus;
    /**
     * paytime and payprice are Strings while ordertime below is an int, so the two times come in
     * different forms and need separate handling when shown or compared.
     */
    private String paytime;
    private String payprice;
    /**
     * As an int it reads 0 when unset and cannot hold values above 2147483647.
     */
    private int ordertime;
    private int paytype;
    private String pay_code;
    private int order_type;
    private String total_title;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getSuit_id() {
        return suit_id;
    }

    public void setSuit_id(int suit_id) {
        this.suit_id = suit_id;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public int getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(int ordertime) {
        this.ordertime = ordertime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getTotal_title() {
        return total_title;
    }

    public void setTotal_title(String total_title) {
        this.total_title = total_title;
    }

}
