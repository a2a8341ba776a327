/*
 * Carries the top-of-home data: one fixed banner, a banner list, navigation entries and an
 * exam_day integer, each set and read directly. Unlike the other beans here, it does not implement
 * Serializable.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

public class HomeTopBean {

    private HomeBannerBean fixed;
    /**
     * Defaults to 0 when never set.
     */
    private int exam_day;
    private List<HomeBannerBean> banner;
    private List<HomeNavBean> nav_info;

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeNavBean> getNav_info() {
        return nav_info;
    }

    public void setNav_info(List<HomeNavBean> nav_info) {
        this.nav_info = nav_info;
    }

    public HomeBannerBean getFixed() {
        return fixed;
    }

    public void setFixed(HomeBannerBean fixed) {
        this.fixed = fixed;
    }

    public int getExam_day() {
        return exam_day;
    }

    public void setExam_day(int exam_day) {
        this.exam_day = exam_day;
    }

}
