/*
 * Holds two separate BbsInfoBean lists, set and returned by reference; nothing here merges, orders
 * or de-duplicates them.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class BbsListBean {

    private List<BbsInfoBean> top_info;
    private List<BbsInfoBean> post_list;

    public List<BbsInfoBean> getTop_info() {
        return top_info;
    }

    public void setTop_info(List<BbsInfoBean> top_info) {
        this.top_info = top_info;
    }

    public List<BbsInfoBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<BbsInfoBean> post_list) {
        this.post_list = post_list;
    }
}
