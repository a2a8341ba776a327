/*
 * Holds ids, counts, timing and score values as primitive ints plus one String, each reached
 * through a getter and setter that store or return the value as given. No method computes
 * anything, so a value such as total_score comes only from whoever calls its setter.
 */
package cn.com.garrivo.success.bean.TestBank;

/**
 * Same fields as TestErrorHistoryInfo, plus marking state and scores.
 */
public class TestErrorMokaoInfo {

    private int mc_id;
    private int test_id;
    private int create_time;
    private int true_num;
    private int err_num;
    /**
     * err_info is the only field that can be null; every int field reads 0 until its setter is
     * called.
     */
    private String err_info;
    private int use_second;
    private int record_id;
    /**
     * is_marking is an int, not a boolean, and nothing here limits it to particular values, so any
     * int can be stored.
     */
    private int is_marking;
    /**
     * The three scores are independent fields, and setting subjective_score or objective_score
     * does not update total_score. For example, after setSubjective_score(20) and
     * setObjective_score(50), getTotal_score() still returns 0 until setTotal_score is called.
     */
    private int subjective_score;
    private int objective_score;
    private int total_score;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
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

    public int getIs_marking() {
        return is_marking;
    }

    public void setIs_marking(int is_marking) {
        this.is_marking = is_marking;
    }

    public int getSubjective_score() {
        return subjective_score;
    }

    public void setSubjective_score(int subjective_score) {
        this.subjective_score = subjective_score;
    }

    public int getObjective_score() {
        return objective_score;
    }

    public void setObjective_score(int objective_score) {
        this.objective_score = objective_score;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }
}
