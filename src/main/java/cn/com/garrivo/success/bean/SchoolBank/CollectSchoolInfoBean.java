/*
 * Groups three lists delivered together. count holds CollectSchoolInfoCountBean, user_info holds
 * CollectSchoolInfoUserBean and list holds CollectSchoolInfoListBean. Each getter returns the
 * stored list reference, which is null until its setter runs, and the three lists are not linked
 * or checked against each other.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class CollectSchoolInfoBean {
    private List<CollectSchoolInfoCountBean> count;
    private List<CollectSchoolInfoUserBean> user_info;
    private List<CollectSchoolInfoListBean> list;

    public List<CollectSchoolInfoCountBean> getCount() {
        return count;
    }

    public void setCount(List<CollectSchoolInfoCountBean> count) {
        this.count = count;
    }

    public List<CollectSchoolInfoUserBean> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<CollectSchoolInfoUserBean> user_info) {
        this.user_info = user_info;
    }

    public List<CollectSchoolInfoListBean> getList() {
        return list;
    }

    public void setList(List<CollectSchoolInfoListBean> list) {
        this.list = list;
    }
}
