/*
 * Forms a tree of a single type: a bean can hold other MyStudyTagBean objects in majorList, and
 * each of those can hold more. id and type are read-only, while is_sel, major_name and majorList
 * have setters.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

/**
 * A study direction, or a group of them under majorList; is_sel 1 marks a chosen one.
 */
public class MyStudyTagBean {
    private int id;
    private int type;
    /**
     * An int defaulting to 0, so an instance starts unselected until setIs_sel(1) is called.
     */
    private int is_sel;
    private String major_name;
    /**
     * Null unless set, so code walking the tree must check before iterating.
     */
    private List<MyStudyTagBean> majorList;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getIs_sel() {
        return is_sel;
    }

    public void setIs_sel(int is_sel) {
        this.is_sel = is_sel;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public List<MyStudyTagBean> getMajorList() {
        return majorList;
    }

    public void setMajorList(List<MyStudyTagBean> majorList) {
        this.majorList = majorList;
    }
}
