/*
 * Groups what a recommendation result carries: an activity flag as an int, one suit object, one
 * series object, and lists of related courses, lecturers, service entries and activity entries.
 * Each accessor stores or returns the reference directly, so the fields are null until set and are
 * shared with the caller.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also walks into the suit, the series and every list and its
 * elements, and any non-null one that is not serializable makes writing fail with
 * NotSerializableException.
 */
public class CourseRecommendList implements Serializable{

    private int is_activity;
    private RecommendSuitBean suit;

    private SeriesBean series;

    public SeriesBean getSeries() {
        return series;
    }

    public void setSeries(SeriesBean series) {
        this.series = series;
    }



    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public RecommendSuitBean getSuit() {
        return suit;
    }

    public void setSuit(RecommendSuitBean suit) {
        this.suit = suit;
    }

    private List<CorrelationCourseBean> recommend_list;
    private List<CourseLecturerBean> lecturer;
    private List<ServiceInfoBean> service_info;
    private List<ActivityInfoBean> activity_info;

    public List<CorrelationCourseBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<CorrelationCourseBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<CourseLecturerBean> getLecturer() {
        return lecturer;
    }

    public void setLecturer(List<CourseLecturerBean> lecturer) {
        this.lecturer = lecturer;
    }

    public List<ServiceInfoBean> getService_info() {
        return service_info;
    }

    public void setService_info(List<ServiceInfoBean> service_info) {
        this.service_info = service_info;
    }

    public List<ActivityInfoBean> getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(List<ActivityInfoBean> activity_info) {
        this.activity_info = activity_info;
    }

}
