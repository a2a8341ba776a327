/*
 * Groups the banner images and the course entries of one course-list response into two lists; both
 * stay null until their setters run, and each setter stores the reference it is given.
 */
package cn.com.garrivo.success.bean.course;

import java.util.List;

public class MyCourseList {
    private List<MyCourseBanner> imgbanners;
    private List<MyCourseBean> coures_info;

    public List<MyCourseBean> getCoures_info() {
        return coures_info;
    }

    public void setCoures_info(List<MyCourseBean> coures_info) {
        this.coures_info = coures_info;
    }

    public List<MyCourseBanner> getImgbanners() {
        return imgbanners;
    }

    public void setImgbanners(List<MyCourseBanner> imgbanners) {
        this.imgbanners = imgbanners;
    }


}
