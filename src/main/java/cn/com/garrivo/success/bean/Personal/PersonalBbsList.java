/*
 * Wraps one list of BbsInfoBean posts under post_list. The getter returns the stored reference,
 * which is null until setPost_list runs.
 */
package cn.com.garrivo.success.bean.Personal;

import cn.com.garrivo.success.bean.bbs.BbsInfoBean;

import java.util.List;

public class PersonalBbsList {
    private List<BbsInfoBean> post_list;


    public List<BbsInfoBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<BbsInfoBean> post_list) {
        this.post_list = post_list;
    }
}
