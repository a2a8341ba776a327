/*
 * Plain holder for one order record, with a getter and setter for each private field and no other
 * logic. Most field names match the JSON keys that OrderBean.parse reads, such as ordernum,
 * total_title, payprice and is_exp. paytime is the one extra that OrderBean does not read. Prices,
 * fees and paytime are strings, while ordertime, suit_expiry_time, the ids and the coupon values
 * are ints.
 */
package cn.com.garrivo.success.bean.Order;

public class MyOrderInfo {

    /**
     * The setters do no checks, so any int is stored as given, including -1 or 0.
     */
    private int suit_expiry_time;
    private int coupon_amount;
    private int coupon_id;
    private String ordernum;
    private int suit_id;
    private int uc_id;
    private int order_type;
    private int orderstatus;
    private String total_min_src;
    private String total_title;
    private int good_num;
    private int exp_id;
    private String exp_fee;
    /**
     * payprice, exp_fee and unit_price are kept as strings, so nothing is rounded or reformatted
     * here and the text is returned exactly as it was set.
     */
    private String payprice;
    private String paytime;
    private int ordertime;
    private String order_tag;
    private String consignee;
    private String unit_price;
    /**
     * is_exp is an int flag. OrderBean stores the same key in its isaddress field, and exp_id in
     * addressid.
     */
    private int is_exp;


    /**
     * Getters return the stored value directly. A string field read before its setter has run is
     * null, and an int field is 0.
     */
    public String getOrdernum() {

        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getSuit_id() {
        return suit_id;
    }

    public void setSuit_id(int suit_id) {
        this.suit_id = suit_id;
    }

    public int getUc_id() {
        return uc_id;
    }

    public void setUc_id(int uc_id) {
        this.uc_id = uc_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getTotal_min_src() {
        return total_min_src;
    }

    public void setTotal_min_src(String total_min_src) {
        this.total_min_src = total_min_src;
    }

    public String getTotal_title() {
        return total_title;
    }

    public void setTotal_title(String total_title) {
        this.total_title = total_title;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getExp_id() {
        return exp_id;
    }

    public void setExp_id(int exp_id) {
        this.exp_id = exp_id;
    }

    public String getExp_fee() {
        return exp_fee;
    }

    public void setExp_fee(String exp_fee) {
        this.exp_fee = exp_fee;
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



    public String getOrder_tag() {
        return order_tag;
    }

    public void setOrder_tag(String order_tag) {
        this.order_tag = order_tag;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * ordertime is an int here while paytime is a string, so the two times come in different forms
     * and are not compared by this class.
     */
    public int getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(int ordertime) {
        this.ordertime = ordertime;
    }

    public int getSuit_expiry_time() {
        return suit_expiry_time;
    }

    public void setSuit_expiry_time(int suit_expiry_time) {
        this.suit_expiry_time = suit_expiry_time;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getIs_exp() {
        return is_exp;
    }

    public void setIs_exp(int is_exp) {
        this.is_exp = is_exp;
    }
}
