/*
 * Wraps a list of MyTaskBean; getList returns null until setList has been called.
 */
package cn.com.garrivo.success.bean.Integral;

import java.util.List;

public class MyTaskList {

    private List<MyTaskBean> list;

    public List<MyTaskBean> getList() {
        return list;
    }

    public void setList(List<MyTaskBean> list) {
        this.list = list;
    }
}
