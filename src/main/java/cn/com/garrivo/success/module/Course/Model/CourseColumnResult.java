/*
 * Holds a list of CourseColumnList items as project. The same list reference is stored and
 * returned, and it is null until set.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

public class CourseColumnResult {


    private List<CourseColumnList> project;

    public List<CourseColumnList> getProject(){
       return project;
    }

    public void setProject(List<CourseColumnList> project){
       this.project=project;
    }

}
