/*
 * Adds a CourseIsPlanBean payload named data to what BaseModel carries. data stays null until
 * setData runs.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseIsPlanResult extends BaseModel {


    private CourseIsPlanBean data;

    public CourseIsPlanBean getData(){
       return data;
    }

    public void setData(CourseIsPlanBean data){
       this.data=data;
    }

}
