/*
 * Groups a titled block of recommended courses, held as a list of CourseListBean, with the Android
 * path and parameter attached to the block. Accessors store and return the values directly. The
 * list is returned by reference, so edits a caller makes change it.
 */
package cn.com.garrivo.success.module.Main.Model;

import cn.com.garrivo.success.module.Course.Model.CourseListBean;

import java.io.Serializable;
import java.util.List;

public class HomeRecommendBean implements Serializable {
    private String android_url; //软通跳转路径
    private String android_param; //软通参数

    private String title;
    /**
     * Null until setCourse is called.
     */
    private List<CourseListBean> course;

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getAndroid_param() {
        return android_param;
    }

    public void setAndroid_param(String android_param) {
        this.android_param = android_param;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CourseListBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseListBean> course) {
        this.course = course;
    }
}
