/*
 * Extends BaseModel with a single CourseWorkInfoBean held in result, which stays null until
 * setResult is called.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseWorkInfoResult extends BaseModel {


    private CourseWorkInfoBean result;

    public CourseWorkInfoBean getResult() {
        return result;
    }

    public void setResult(CourseWorkInfoBean result) {
        this.result = result;
    }
}
