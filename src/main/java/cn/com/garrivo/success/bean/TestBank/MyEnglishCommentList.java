/*
 * Wraps a list of MyEnglishCommentBean entries, stored and returned by reference and null until
 * set.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.util.List;

public class MyEnglishCommentList {
    private List<MyEnglishCommentBean> list;

    public List<MyEnglishCommentBean> getList() {
        return list;
    }

    public void setList(List<MyEnglishCommentBean> list) {
        this.list = list;
    }
}
