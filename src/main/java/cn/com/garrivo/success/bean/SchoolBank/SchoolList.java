/*
 * Serializable wrapper for a list of SchoolListBean rows; setList keeps the given reference and
 * getList returns it, null if never set.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;
import java.util.List;

public class SchoolList implements Serializable {
    private List<SchoolListBean> list;

    public List<SchoolListBean> getList() {
        return list;
    }

    public void setList(List<SchoolListBean> list) {
        this.list = list;
    }
}
