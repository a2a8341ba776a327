/*
 * Order line with a type, a course id and a name; only good_name can be set.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * A good in an order; good_type 1 is a course.
 */
public class OrderDetailListBean {
    /**
     * good_type and course_id are ints, so they read 0 when never filled, which is not the value
     * 1.
     */
    private int good_type;
    private int course_id;
    private String good_name;

    public int getGood_type() {
        return good_type;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }
}
