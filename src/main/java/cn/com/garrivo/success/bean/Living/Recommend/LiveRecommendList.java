/*
 * Holds one live-course recommendation as a plain data object. Each private field has a getter and
 * a setter that store and return the value with no checks, defaults or conversion, so what is set
 * is exactly what is read back. Scalar fields describe the course itself. The list fields carry
 * nested image, related-course, activity, service and lecturer records whose types come from the
 * course recommend package. Instances share no state and need no particular call order.
 */
package cn.com.garrivo.success.bean.Living.Recommend;

import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CorrelationCourseBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;

import java.util.List;

/**
 * 直播推荐
 */
public class LiveRecommendList {

    private int live_id;//直播课id
    private String live_name;//直播课名称
    /**
     * Flags such as this one are held as int rather than boolean, so any integer given to the
     * setter is kept, not just 0 or 1.
     */
    private int live_isvip;
    /**
     * This is separate from live_name: per its note it holds the introduction text, not the title.
     */
    private String live_names;//直播课简介
    /**
     * Stored as a plain int with no unit conversion, so the setter accepts any value in the int
     * range.
     */
    private int expirytime;//直播到期时间
    /**
     * Prices are kept as strings, so no rounding or numeric parsing happens here; code that
     * calculates with them must parse them first.
     */
    private String live_price;//直播课价格
    private String live_newprice;
    /**
     * Typed as Object, so callers must check the runtime type of what the getter returns before
     * casting it.
     */
    private Object live_share;
    private String live_min_src;//直播宣传图
    private int live_isshelf;//直播课是否上架
    private int live_isfree;//是否免费
    /**
     * A count held as int; nothing here rejects zero or negative values.
     */
    private int live_total_num;//直播课时数
    private int is_recommend;//是否推荐
    /**
     * List fields are null until their setter runs. The getters return the stored list reference
     * itself, not a copy, so any change made through a returned list is seen by this object.
     */
    private List<RecommendImg> live_info;//直播课详情图
    private List<CorrelationCourseBean> recommend_list;//相关课程
    private List<ActivityInfoBean> activity_info;
    private List<ServiceInfoBean> service_info;
    private List<CourseLecturerBean> lecturer;

    private String live_src_info;//直播课详情视频
    /**
     * The participant count is stored as given, with no range check.
     */
    private int live_people;//直播课已参加人数

    public String getLive_src_info() {
        return live_src_info;
    }

    public void setLive_src_info(String live_src_info) {
        this.live_src_info = live_src_info;
    }

    public int getLive_people() {
        return live_people;
    }

    public void setLive_people(int live_people) {
        this.live_people = live_people;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public int getLive_isvip() {
        return live_isvip;
    }

    public void setLive_isvip(int live_isvip) {
        this.live_isvip = live_isvip;
    }

    public String getLive_names() {
        return live_names;
    }

    public void setLive_names(String live_names) {
        this.live_names = live_names;
    }

    public int getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(int expirytime) {
        this.expirytime = expirytime;
    }

    public String getLive_price() {
        return live_price;
    }

    public void setLive_price(String live_price) {
        this.live_price = live_price;
    }

    public String getLive_newprice() {
        return live_newprice;
    }

    public void setLive_newprice(String live_newprice) {
        this.live_newprice = live_newprice;
    }

    public Object getLive_share() {
        return live_share;
    }

    public void setLive_share(Object live_share) {
        this.live_share = live_share;
    }

    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public int getLive_isshelf() {
        return live_isshelf;
    }

    public void setLive_isshelf(int live_isshelf) {
        this.live_isshelf = live_isshelf;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public int getLive_total_num() {
        return live_total_num;
    }

    public void setLive_total_num(int live_total_num) {
        this.live_total_num = live_total_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public List<RecommendImg> getLive_info() {
        return live_info;
    }

    public void setLive_info(List<RecommendImg> live_info) {
        this.live_info = live_info;
    }

    public List<CorrelationCourseBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<CorrelationCourseBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<ActivityInfoBean> getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(List<ActivityInfoBean> activity_info) {
        this.activity_info = activity_info;
    }

    public List<ServiceInfoBean> getService_info() {
        return service_info;
    }

    public void setService_info(List<ServiceInfoBean> service_info) {
        this.service_info = service_info;
    }

    public List<CourseLecturerBean> getLecturer() {
        return lecturer;
    }

    public void setLecturer(List<CourseLecturerBean> lecturer) {
        this.lecturer = lecturer;
    }

    /**
     * Being static, this nested class can be created without an enclosing LiveRecommendList. Its
     * height is a String, so any numeric use must parse it first.
     */
    public static class LiveInfoBean {

        private String img;
        private String height;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
