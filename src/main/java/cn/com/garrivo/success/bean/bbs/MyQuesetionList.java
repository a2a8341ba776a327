/*
 * Same shape as MyBbsList: a post_list of MyBbsInfo, null until set, stored by reference.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MyQuesetionList {

    private List<MyBbsInfo> post_list;

    public List<MyBbsInfo> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<MyBbsInfo> post_list) {
        this.post_list = post_list;
    }
}
