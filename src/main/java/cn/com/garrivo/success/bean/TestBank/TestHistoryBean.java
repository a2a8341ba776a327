/*
 * Serializable holder of two int identifiers (id, test_id) and three strings (difficultys,
 * study_num, test_name), exposed through plain getter and setter pairs with no validation.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestHistoryBean implements Serializable {
    private String difficultys;
    private int id;
    /**
     * Stored as a string even if it carries a count, so callers must parse it and cope with null.
     */
    private String study_num;
    private int test_id;
    private String test_name;

    public String getDifficultys() {
        return difficultys;
    }

    public void setDifficultys(String difficultys) {
        this.difficultys = difficultys;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudy_num() {
        return study_num;
    }

    public void setStudy_num(String study_num) {
        this.study_num = study_num;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }
}
