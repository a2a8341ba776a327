/*
 * Holds a body string and a list of TestWXTkSelectBean. Java serialization needs each list element
 * to be serializable too.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;
import java.util.List;

public class TestWXTkBean implements Serializable{
    private String body;
    private List<TestWXTkSelectBean> lists;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<TestWXTkSelectBean> getLists() {
        return lists;
    }

    public void setLists(List<TestWXTkSelectBean> lists) {
        this.lists = lists;
    }
}
