/*
 * Holds one row of a test record list: the test's name and ids, its type, the count of questions,
 * the count answered correctly, and a creation time. It is a plain bean with no Parcel support.
 * Using the class comment's sample, nums 2 with true_num 1 means one of two questions was right.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestRecordPagerBean {
    /**
     * type : 1
     * true_num : 1
     * nums : 2
     * test_name : 初'测试试题 (副本)
     * mc_id : 10
     * create_time : 1490321770
     * test_id : 5
     */
    private String test_name;
    private int nums;
    private int type;
    private int mc_id;
    private int test_id;
    private int true_num;
    /**
     * Declared as int here, while TestRecordPagerInfo holds its create_time as a long.
     */
    private int create_time;

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMc_id() {
        return mc_id;
    }

    public void setMc_id(int mc_id) {
        this.mc_id = mc_id;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public int getTrue_num() {
        return true_num;
    }

    public void setTrue_num(int true_num) {
        this.true_num = true_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
