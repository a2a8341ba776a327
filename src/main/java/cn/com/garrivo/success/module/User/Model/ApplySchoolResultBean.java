/*
 * One group of schools. Its open flag is the only value that can be changed after creation.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

/**
 * A group of schools; isShow 1 keeps the group open.
 */
public class ApplySchoolResultBean {
    private String name;
    private int isShow;
    /**
     * Can be null; ApplySchoolListAdapter then shows a count of "0" and builds no nested list.
     */
    private List<SchoolListBean> school;

    public String getName() {
        return name;
    }

    public int getIsShow() {
        return isShow;
    }

    /**
     * The only setter; the picker screen uses it to open and close the group.
     */
    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<SchoolListBean> getSchool() {
        return school;
    }
}
