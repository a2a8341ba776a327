/*
 * Wraps a list of BbsInfoBean posts in one field, with a plain getter and setter and no default
 * list, so it is null until set.
 */
package cn.com.garrivo.success.bean.Search;

import cn.com.garrivo.success.bean.bbs.BbsInfoBean;

import java.util.List;

public class SearchBbsList {
    private List<BbsInfoBean> posts;

    public List<BbsInfoBean> getPosts() {
        return posts;
    }

    public void setPosts(List<BbsInfoBean> posts) {
        this.posts = posts;
    }
}
