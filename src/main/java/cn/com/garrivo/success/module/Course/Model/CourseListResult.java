/*
 * Wraps a list of CourseListBean in the field data but exposes it through getResult and setResult.
 * The property name and the field name therefore differ, and a mapper that binds by field uses
 * data.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class CourseListResult extends BaseModel {


    private List<CourseListBean> data;

    public List<CourseListBean> getResult(){
       return data;
    }

    public void setResult(List<CourseListBean> data){
       this.data=data;
    }

}
