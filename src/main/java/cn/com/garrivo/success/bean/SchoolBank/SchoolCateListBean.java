/*
 * Wraps a single cate_name String with a getter and setter; the value reads null until it is set.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class SchoolCateListBean implements Serializable {
    private String cate_name;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
