/*
 * Adds a CourseColumnResult payload named data to what BaseModel carries. data stays null until
 * setData runs.
 */
package cn.com.garrivo.success.module.Course.Model;

import org.melrodor.mvp.base.BaseModel;

public class CourseColumnData extends BaseModel {


    private CourseColumnResult data;

    public CourseColumnResult getData(){
       return data;
    }

    public void setData(CourseColumnResult data){
       this.data=data;
    }

}
