/*
 * Wraps a list of ListBean entries. Each entry exposes only a public int test_number with a getter
 * and no setter, so entries are filled by direct field assignment.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

public class IsCollectList implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        public int test_number;
        public int getTest_number() { return test_number; }
    }
}
