/*
 * Wraps only a user_info list, of the same CollectSchoolInfoUserBean type that
 * CollectSchoolInfoBean.user_info uses, without the count or school lists. The getter returns the
 * stored reference or null.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class CollectschoolInfoMoreList {
    private List<CollectSchoolInfoUserBean> user_info;

    public List<CollectSchoolInfoUserBean> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<CollectSchoolInfoUserBean> user_info) {
        this.user_info = user_info;
    }
}
