/*
 * Holds a good id paired with a count, both set together in the constructor and changeable through
 * setters.
 */
package cn.com.garrivo.success.module.Order.Model;

public class GoodBean {

    private int good_id;
    private int nums;

    public GoodBean(int good_id, int nums) {
        this.good_id = good_id;
        this.nums = nums;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
