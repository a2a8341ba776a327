/*
 * Serializable wrapper around a single list of ReplyInfo entries, which the getter returns by
 * reference.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class ReplyListBean implements Serializable {
    private List<ReplyInfo> list;

    public List<ReplyInfo> getList() {
        return list;
    }

    public void setList(List<ReplyInfo> list) {
        this.list = list;
    }
}
