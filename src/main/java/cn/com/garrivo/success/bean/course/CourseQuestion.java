/*
 * Wraps a list of CourseQuestionBean entries under post_list, reached only through a getter and
 * setter.
 */
package cn.com.garrivo.success.bean.course;

import java.util.List;

public class CourseQuestion {


    private List<CourseQuestionBean> post_list;

    public List<CourseQuestionBean> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<CourseQuestionBean> post_list) {
        this.post_list = post_list;
    }


}
