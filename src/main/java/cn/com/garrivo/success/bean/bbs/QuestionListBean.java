/*
 * Wraps a post_list of QuestionBean entries; the list stays null until setPost_list stores the
 * reference.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class QuestionListBean {

    private List<QuestionBean> post_list;

    public List<QuestionBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<QuestionBean> post_list) {
        this.post_list = post_list;
    }
}
