/*
 * Serializable status record of a beat string, an int mr_id and an int status, each stored and
 * returned unchanged; status reads 0 until it is set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestSubmitStatus implements Serializable {
    private String beat;
    private int mr_id;
    private int status;

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }

    public int getMr_id() {
        return mr_id;
    }

    public void setMr_id(int mr_id) {
        this.mr_id = mr_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
