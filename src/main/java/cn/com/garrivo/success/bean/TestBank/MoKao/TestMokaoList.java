/*
 * Wraps a Serializable list of TestMokaoBean entries; info stays null until setInfo runs, and the
 * same list reference is stored and returned.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;
import java.util.List;

public class TestMokaoList implements Serializable {
    private List<TestMokaoBean> info;

    public List<TestMokaoBean> getInfo() {
        return info;
    }

    public void setInfo(List<TestMokaoBean> info) {
        this.info = info;
    }
}
