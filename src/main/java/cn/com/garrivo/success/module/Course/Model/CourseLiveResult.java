/*
 * Extends BaseModel with a single CourseLiveBean in data, which stays null until setData is
 * called.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseLiveResult extends BaseModel {


    private CourseLiveBean data;

    public CourseLiveBean getData() {
        return data;
    }

    public void setData(CourseLiveBean data) {
        this.data = data;
    }
}
