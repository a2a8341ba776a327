package cn.com.garrivo.success.module.User.Model;

/**
 * A coupon: is_use and is_expire are 1 once used or expired; time_limit is its days left.
 */
public class MyCardResultBean {
    private String coupon_name;
    private String back_money;
    private String desc;
    private int is_use;
    private int is_expire;
    private int time_limit;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getBack_money() {
        return back_money;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_use() {
        return is_use;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public int getTime_limit() {
        return time_limit;
    }
}
