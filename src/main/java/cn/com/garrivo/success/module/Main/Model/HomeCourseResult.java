/*
 * Wraps a response as a BaseModel whose data field is a list of CourseListBean; the list is null
 * until it is set.
 */
package cn.com.garrivo.success.module.Main.Model;

import cn.com.garrivo.success.module.Course.Model.CourseListBean;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeCourseResult extends BaseModel {

    private List<CourseListBean> data;

    public List<CourseListBean> getData() {
        return data;
    }

    public void setData(List<CourseListBean> data) {
        this.data = data;
    }


}
