/*
 * Wraps a post_list of BbsCateBean entries, null until setPost_list stores the given list
 * reference uncopied.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MyGroupList {

    private List<BbsCateBean> post_list;


    public List<BbsCateBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<BbsCateBean> post_list) {
        this.post_list = post_list;
    }


}
