/*
 * Holds the parsed detail of one course: name, id, prices, label, status flags, expiry and
 * duration values, a chapter list, teacher and image lists, and a nested ShareDTO with share text
 * and link. All members are plain fields with unchecked accessors, so lists and objects are null
 * and ints 0 until set. CourseInfoResult carries one of these as its data.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.util.List;

/**
 * Description: 课程详情的数据解析
 */
public class CourseInfoBean {


    private List<CourseInfoTeacher> teacher;


    /**
     * The list fields store and return the caller's own reference, so a list changed after
     * setLive_src_info, setTeacher or setChapter is seen here too.
     */
    private List<CourseInfoImg> live_src_info;
    private String live_name;
    private int live_id;
    /**
     * Typed as Object, so a value of any form can be stored. A reader must check its runtime type
     * before casting, because a wrong cast throws ClassCastException.
     */
    private Object live_info;
    /**
     * Both prices are Strings, so comparing them or doing arithmetic on them needs parsing first.
     * A blank or malformed value would make that parsing fail.
     */
    private String live_price;
    private String live_newprice;
    private String live_label;
    private int live_isfree;
    private int live_isshelf;
    private int live_status;
    private int live_isexpiry;
    /**
     * look_status is a String, while the other status values in this class are ints.
     */
    private String look_status;
    /**
     * The field keeps the spelling learing_id, and its getter and setter follow that spelling.
     */
    private int learing_id;


    /**
     * This int sits beside the separate live_isexpiry flag. Nothing here keeps the two consistent,
     * so each must be set on its own.
     */
    private int expirytime;//到期时间
    private int is_size_course;
    private int live_people;
    private String live_min_src;
    private int live_isvip;
    private int live_class_hour;//课程时长

    //课程章节
    private List<CourseSectionBean> chapter;

    /**
     * Null until setShare runs. Callers reading share text or link must check it first.
     */
    private ShareDTO share;
    private int is_join;

    public int getLearing_id() {
        return learing_id;
    }

    public void setLearing_id(int learing_id) {
        this.learing_id = learing_id;
    }

    public String getLook_status() {
        return look_status;
    }

    public void setLook_status(String look_status) {
        this.look_status = look_status;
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

    public int getLive_people() {
        return live_people;
    }

    public void setLive_people(int live_people) {
        this.live_people = live_people;
    }

    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public int getLive_isvip() {
        return live_isvip;
    }

    public void setLive_isvip(int live_isvip) {
        this.live_isvip = live_isvip;
    }

    public List<CourseInfoImg> getLive_src_info() {
        return live_src_info;
    }

    public void setLive_src_info(List<CourseInfoImg> live_src_info) {
        this.live_src_info = live_src_info;
    }

    public Object getLive_info() {
        return live_info;
    }

    public void setLive_info(Object live_info) {
        this.live_info = live_info;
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

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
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

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getLive_isexpiry() {
        return live_isexpiry;
    }

    public void setLive_isexpiry(int live_isexpiry) {
        this.live_isexpiry = live_isexpiry;
    }

    public int getExpirytime() {
        return expirytime;
    }

    public int getLive_class_hour() {
        return live_class_hour;
    }

    public void setLive_class_hour(int live_class_hour) {
        this.live_class_hour = live_class_hour;
    }

    public void setExpirytime(int expirytime) {
        this.expirytime = expirytime;
    }

    public int getIs_size_course() {
        return is_size_course;
    }

    public void setIs_size_course(int is_size_course) {
        this.is_size_course = is_size_course;
    }

    public List<CourseSectionBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<CourseSectionBean> chapter) {
        this.chapter = chapter;
    }

    public List<CourseInfoTeacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseInfoTeacher> teacher) {
        this.teacher = teacher;
    }

    public ShareDTO getShare() {
        return share;
    }

    public void setShare(ShareDTO share) {
        this.share = share;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing CourseInfoBean and can be
     * created on its own.
     */
    public static class ShareDTO {

        /**
         * All four values are unchecked Strings. share_link is not verified to be well formed.
         */
        private String share_title;
        private String share_desc;
        private String share_src;
        private String share_link;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_src() {
            return share_src;
        }

        public void setShare_src(String share_src) {
            this.share_src = share_src;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }
    }
}
