/*
 * Wraps a single list of HomePostBean under the name posts_list, matching the field of that name
 * and type in HomeData.
 */
package cn.com.garrivo.success.bean.home;

import java.util.List;

public class HomeRefreshNews {
    private List<HomePostBean> posts_list;

    public List<HomePostBean> getPosts_list() {
        return posts_list;
    }

    public void setPosts_list(List<HomePostBean> posts_list) {
        this.posts_list = posts_list;
    }
}
