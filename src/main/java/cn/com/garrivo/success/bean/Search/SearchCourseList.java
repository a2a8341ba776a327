/*
 * Wraps a list of HomeCourseBean items; Java serialization of this object also serializes the list
 * and every element it holds.
 */
package cn.com.garrivo.success.bean.Search;

import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import java.io.Serializable;
import java.util.List;

public class SearchCourseList implements Serializable {
    private List<HomeCourseBean> course;

    public List<HomeCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<HomeCourseBean> course) {
        this.course = course;
    }
}
