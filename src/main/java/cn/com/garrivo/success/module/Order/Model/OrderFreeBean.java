/*
 * Single item of a free-order result, read by the result activity and its adapter. It is
 * Serializable because OrderFreeResult passes it, along with its market, as an intent extra, so
 * every field it reaches must serialize too.
 */
package cn.com.garrivo.success.module.Order.Model;

import java.io.Serializable;

public class OrderFreeBean implements Serializable {

    private String good_name;
    /**
     * Shown by appending "", so its double form appears as is, for example "10.0".
     */
    private double good_price;
    private OrderFreeMarket market;
    /**
     * A value of 0 makes the adapter hide the class-hour text and its dot.
     */
    private int course_class_hour;
    /**
     * Counted in seconds; the adapter multiplies it by 1000L before formatting it as a date.
     */
    private int course_expire_time;
    /**
     * Turned into a string and passed to CourseShowHelper when isAgain is 1.
     */
    private int course_id;

    public int getCourse_expire_time() {
        return course_expire_time;
    }

    public void setCourse_expire_time(int course_expire_time) {
        this.course_expire_time = course_expire_time;
    }

    public int getCourse_class_hour() {
        return course_class_hour;
    }

    public void setCourse_class_hour(int course_class_hour) {
        this.course_class_hour = course_class_hour;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public double getGood_price() {
        return good_price;
    }

    public void setGood_price(double good_price) {
        this.good_price = good_price;
    }

    public OrderFreeMarket getMarket() {
        return market;
    }

    public void setMarket(OrderFreeMarket market) {
        this.market = market;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }
}
