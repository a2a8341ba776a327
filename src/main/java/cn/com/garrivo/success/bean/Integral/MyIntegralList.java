/*
 * Wraps a list of MyIntegralBean entries; getList returns null until setList is called.
 */
package cn.com.garrivo.success.bean.Integral;

import java.io.Serializable;
import java.util.List;

public class MyIntegralList implements Serializable {
    private List<MyIntegralBean> list;

    public List<MyIntegralBean> getList() {
        return list;
    }

    public void setList(List<MyIntegralBean> list) {
        this.list = list;
    }
}
