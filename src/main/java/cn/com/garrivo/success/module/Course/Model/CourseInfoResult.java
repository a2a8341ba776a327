/*
 * Adds a CourseInfoBean payload named data to what BaseModel carries. data is null until setData
 * runs.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseInfoResult extends BaseModel {


    private CourseInfoBean data;

    public CourseInfoBean getData() {
        return data;
    }

    public void setData(CourseInfoBean data) {
        this.data = data;
    }
}
