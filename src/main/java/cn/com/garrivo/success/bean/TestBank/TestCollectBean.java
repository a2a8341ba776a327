/*
 * Serializable pair of a test_info string and an int tixing, stored by setters and returned by
 * getters without conversion or checks.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestCollectBean implements Serializable {
    private String test_info;
    private int tixing;

    public String getTest_info() {
        return test_info;
    }

    public void setTest_info(String test_info) {
        this.test_info = test_info;
    }

    public int getTixing() {
        return tixing;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }
}
