/*
 * Holds a list of SchoolNewsInfo items, null until set and stored by reference; unlike SchoolList
 * it is not Serializable.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolNewsList {
    private List<SchoolNewsInfo> list;

    public List<SchoolNewsInfo> getList() {
        return list;
    }

    public void setList(List<SchoolNewsInfo> list) {
        this.list = list;
    }
}
