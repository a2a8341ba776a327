/*
 * Wraps a post_list of MyBbsInfo, null until set and stored by reference, not copied.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MyBbsList {

    private List<MyBbsInfo> post_list;

    public List<MyBbsInfo> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<MyBbsInfo> post_list) {
        this.post_list = post_list;
    }
}
