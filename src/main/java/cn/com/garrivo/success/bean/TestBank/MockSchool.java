/*
 * Pairs a list of MockSchoolBean entries with an is_finish int. The list is null and is_finish is
 * 0 until set, and neither value is checked.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class MockSchool {
    private List<MockSchoolBean> list;
    private int is_finish;

    public List<MockSchoolBean> getList() {
        return list;
    }

    public void setList(List<MockSchoolBean> list) {
        this.list = list;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }
}
