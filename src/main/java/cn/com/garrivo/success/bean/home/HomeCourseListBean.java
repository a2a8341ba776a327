/*
 * Groups two lists of HomeCourseClassBean, transverse and vertical, as one Serializable value.
 * Setters keep the caller's lists by reference, and getters return them unchanged; both are null
 * until set.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeCourseListBean implements Serializable {
    private List<HomeCourseClassBean> transverse;
    private List<HomeCourseClassBean> vertical;

    public List<HomeCourseClassBean> getTransverse() {
        return transverse;
    }

    public void setTransverse(List<HomeCourseClassBean> transverse) {
        this.transverse = transverse;
    }

    public List<HomeCourseClassBean> getVertical() {
        return vertical;
    }

    public void setVertical(List<HomeCourseClassBean> vertical) {
        this.vertical = vertical;
    }
}
