/*
 * Wraps a list of MyMoakoBean entries under the name info, and the list is null until set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class MyMoakoList {
    private List<MyMoakoBean> info;

    public List<MyMoakoBean> getInfo() {
        return info;
    }

    public void setInfo(List<MyMoakoBean> info) {
        this.info = info;
    }
}
