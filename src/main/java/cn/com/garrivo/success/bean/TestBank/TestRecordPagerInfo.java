/*
 * Holds the summary of one finished test: its ids, creation time, counts of right and wrong
 * answers, a text description, the seconds used, and a beat value. It is a plain bean with no
 * Parcel support. In the class comment's sample, true_num 0 and err_num 1 describe a test with one
 * question, answered wrongly, in 12 seconds.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestRecordPagerInfo {

    /**
     * mc_id : 10
     * test_id : 1
     * create_time : 1489028579
     * true_num : 0
     * err_num : 1
     * test_info : 单元测试
     * use_second : 12
     * beat : 0
     */

    private int mc_id;
    private int test_id;
    /**
     * A long here, unlike the int create_time in TestRecordPagerBean.
     */
    private long create_time;
    private int true_num;
    private int err_num;
    private String test_info;
    private long use_second;
    /**
     * Stored as a String even though the sample shows a number, so callers must parse it before
     * doing any arithmetic.
     */
    private String beat;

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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getTrue_num() {
        return true_num;
    }

    public void setTrue_num(int true_num) {
        this.true_num = true_num;
    }

    public int getErr_num() {
        return err_num;
    }

    public void setErr_num(int err_num) {
        this.err_num = err_num;
    }

    public String getTest_info() {
        return test_info;
    }

    public void setTest_info(String test_info) {
        this.test_info = test_info;
    }

    public long getUse_second() {
        return use_second;
    }

    public void setUse_second(long use_second) {
        this.use_second = use_second;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }
}
