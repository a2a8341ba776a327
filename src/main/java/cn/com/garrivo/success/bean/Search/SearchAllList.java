/*
 * Groups three separate result lists in one object: courses, schools and posts. Each has its own
 * getter and setter. The class never creates or fills them, so each stays null until its setter is
 * called, and the lists are not tied to one another in length or order.
 */
package cn.com.garrivo.success.bean.Search;

import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;

import java.util.List;

public class SearchAllList {
    private List<HomeCourseBean> course;   //课程列表
    private List<SchoolListBean> school;   //院校列表
    private List<BbsInfoBean> posts;  //帖子列表

    public List<HomeCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<HomeCourseBean> course) {
        this.course = course;
    }

    public List<SchoolListBean> getSchool() {
        return school;
    }

    public void setSchool(List<SchoolListBean> school) {
        this.school = school;
    }

    public List<BbsInfoBean> getPosts() {
        return posts;
    }

    public void setPosts(List<BbsInfoBean> posts) {
        this.posts = posts;
    }
}
