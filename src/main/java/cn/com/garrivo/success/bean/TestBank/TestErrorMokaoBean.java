/*
 * Serializable record that mixes int fields (create_time, mc_id) with string fields (err_num,
 * nums, test_name, title); every setter stores its argument unchanged and every getter returns it.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestErrorMokaoBean implements Serializable {
    private int create_time;
    /**
     * err_num and nums are strings, so comparing or summing them needs parsing first; a null or
     * non-numeric value is not rejected here.
     */
    private String err_num;
    private int mc_id;
    private String nums;
    private String test_name;
    private String title;

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getErr_num() {
        return err_num;
    }

    public void setErr_num(String err_num) {
        this.err_num = err_num;
    }

    public int getMc_id() {
        return mc_id;
    }

    public void setMc_id(int mc_id) {
        this.mc_id = mc_id;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
