/*
 * Holds one List of TestCollectBean; the getter returns the stored reference itself, so changes
 * made through it show up in this holder too.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class TestCollectList {
  private   List<TestCollectBean> list;

    public List<TestCollectBean> getList() {
        return list;
    }

    public void setList(List<TestCollectBean> list) {
        this.list = list;
    }
}
