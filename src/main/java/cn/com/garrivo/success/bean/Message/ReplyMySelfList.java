/*
 * Wraps a list of ReplyMySelfBean entries under post_list; the list is null until the setter runs.
 */
package cn.com.garrivo.success.bean.Message;

import java.util.List;

public class ReplyMySelfList {

    private List<ReplyMySelfBean> post_list;

    public List<ReplyMySelfBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<ReplyMySelfBean> post_list) {
        this.post_list = post_list;
    }
}
