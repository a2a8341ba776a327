/*
 * Serializable container for a passage body and its ordered TestJDLJSelectBean list; it only
 * stores data, and both fields are null until set.
 */
package cn.com.garrivo.success.bean.TestBank.ydlj;

import java.io.Serializable;
import java.util.List;

/**
 * 挖空题的总题集
 */
public class TestYDLJBean implements Serializable{
    private String body;
    private List<TestJDLJSelectBean> lists;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<TestJDLJSelectBean> getLists() {
        return lists;
    }

    public void setLists(List<TestJDLJSelectBean> lists) {
        this.lists = lists;
    }
}
