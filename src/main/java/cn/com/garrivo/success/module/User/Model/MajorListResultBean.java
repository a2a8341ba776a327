/*
 * Pairs one name with its child list; isShow is the only mutable field, so the open or closed
 * state can be changed in place without touching the name or the children.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

/**
 * A second-level major and its third-level majors; isShow 1 keeps them open.
 */
public class MajorListResultBean {
    private String major_two_level_name;
    /**
     * An int defaulting to 0, so each group starts closed until setIsShow(1) is called.
     */
    private int isShow;
    private List<MajorChildListBean> major_three_level;

    public String getMajor_two_level_name() {
        return major_two_level_name;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<MajorChildListBean> getMajor_three_level() {
        return major_three_level;
    }
}
