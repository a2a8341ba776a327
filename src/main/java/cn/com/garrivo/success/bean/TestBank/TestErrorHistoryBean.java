/*
 * Holds one String and six ints, each reached through a getter and setter that store and return
 * the value unchanged. Nothing ties the fields together: err_num and nums are set independently,
 * and no method checks one against the other.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestErrorHistoryBean {
    /**
     * Unset int fields read as 0, so a 0 here can mean either never set or a real zero.
     */
    private int create_time;
    private int err_num;
    private int mc_id;
    private int test_id;
    private String test_name;
    private int type;
    private int nums;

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

    public int getErr_num() {
        return err_num;
    }

    public void setErr_num(int err_num) {
        this.err_num = err_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
}
