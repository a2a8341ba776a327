/*
 * Holds two independent lists of MajorCategoryBean, category_info and cate_info, and implements
 * Serializable. Java serialization succeeds only if the list implementation and MajorCategoryBean
 * are also serializable, and nothing here enforces that.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;
import java.util.List;

public class MajorSelect implements Serializable {
    private List<MajorCategoryBean> category_info;
    private List<MajorCategoryBean> cate_info;

    public List<MajorCategoryBean> getCategory_info() {
        return category_info;
    }

    public void setCategory_info(List<MajorCategoryBean> category_info) {
        this.category_info = category_info;
    }

    public List<MajorCategoryBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<MajorCategoryBean> cate_info) {
        this.cate_info = cate_info;
    }
}
