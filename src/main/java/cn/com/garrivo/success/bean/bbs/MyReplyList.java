/*
 * Wraps a post_list of MyReplyBean entries, null until set and kept as the caller's own list.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MyReplyList {

    private List<MyReplyBean> post_list;

    public List<MyReplyBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<MyReplyBean> post_list) {
        this.post_list = post_list;
    }
}
