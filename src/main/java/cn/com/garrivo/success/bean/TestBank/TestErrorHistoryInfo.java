/*
 * Holds seven int fields and one String for a single entry, with accessors that store and return
 * each value directly. There is no validation, so negative or mutually inconsistent values pass
 * through exactly as given.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestErrorHistoryInfo {
    private int mc_id;
    private int test_id;
    private int create_time;
    /**
     * true_num and err_num are set separately; no method derives one from the other or from a
     * total, so the caller has to keep them consistent.
     */
    private int true_num;
    private int err_num;
    /**
     * err_info is the only reference-type field, so it alone can be null; every int field falls
     * back to 0 when never set.
     */
    private String err_info;
    private int use_second;
    private int record_id;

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

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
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

    public String getErr_info() {
        return err_info;
    }

    public void setErr_info(String err_info) {
        this.err_info = err_info;
    }

    public int getUse_second() {
        return use_second;
    }

    public void setUse_second(int use_second) {
        this.use_second = use_second;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }
}
