/*
 * Bundles the data for one school page: a SchoolInfoBean, category and recommended-major lists,
 * two lists of SchoolNewsInfo, and a school_collect int. Each getter returns the stored reference,
 * or null or 0 until it is set. No setter copies or checks its argument.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.List;

public class SchoolInfo {
    /**
     * school_collect is an int, not a boolean, so it passes through whatever integer was set.
     */
    private int school_collect;
    private SchoolInfoBean school_info;
    private List<SchoolCateListBean> cate_list;
    private List<SchoolRecommendMajor> rec_list;
    /**
     * notice and leaflet share the SchoolNewsInfo element type, so only the property used tells
     * them apart. Swapping the setters would mix the two lists without any error.
     */
    private List<SchoolNewsInfo> notice;
    private List<SchoolNewsInfo> leaflet;


    public int getSchool_collect() {
        return school_collect;
    }

    public void setSchool_collect(int school_collect) {
        this.school_collect = school_collect;
    }

    public SchoolInfoBean getSchool_info() {
        return school_info;
    }

    public void setSchool_info(SchoolInfoBean school_info) {
        this.school_info = school_info;
    }

    public List<SchoolCateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<SchoolCateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public List<SchoolRecommendMajor> getRec_list() {
        return rec_list;
    }

    public void setRec_list(List<SchoolRecommendMajor> rec_list) {
        this.rec_list = rec_list;
    }

    public List<SchoolNewsInfo> getNotice() {
        return notice;
    }

    public void setNotice(List<SchoolNewsInfo> notice) {
        this.notice = notice;
    }

    public List<SchoolNewsInfo> getLeaflet() {
        return leaflet;
    }

    public void setLeaflet(List<SchoolNewsInfo> leaflet) {
        this.leaflet = leaflet;
    }
}
