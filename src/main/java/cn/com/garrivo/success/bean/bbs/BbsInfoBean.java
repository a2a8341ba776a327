/*
 * Serializable holder for one topic entry: ids, title, counters, author details, raw image and
 * voice strings, two image lists, links to suit, live, book or school ids, and pay, integral and
 * adopt fields. Every field has a plain getter and setter with no checks or conversions. Java
 * serialization writes every object reachable from a BbsInfoBean, including the elements of image
 * and imgzip, so each of those element classes must be Serializable; the nested ImgzipBean is.
 * Unset Strings and lists read as null, unset ints as 0.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsInfoBean implements Serializable {
    private int topic_id;
    private int cid;
    private int uid;
    private String title;
    private int posts;
    private int views;
    private int agree_num;
    /**
     * Stored as a plain int; nothing here converts it to a date or checks its range.
     */
    private int create_time;
    private String name;
    private String pro_name;
    private String shortContent;
    /**
     * images and voices are single Strings kept beside the image and imgzip lists; nothing here
     * keeps the string form and the list form in step.
     */
    private String images;
    private String voices;
    private String pname;
    private String userlogo;
    private int is_agree;
    /**
     * Serializing a BbsInfoBean also serializes this list and each bbsImageBean in it.
     */
    private List<bbsImageBean> image;
    private int sec_num;

    /**
     * is_tea_topic and cate_type are ints with no allowed range enforced; any value set is
     * returned unchanged.
     */
    private int is_tea_topic;
    private int cate_type;
    private List<ImgzipBean> imgzip;


    /**
     * 套餐
     */
    private int suit_id;
    /**
     * 直播
     */
    private int live_id;
    private int book_id;
    /**
     * 校内
     */
    private int school_id;
    /**
     * is_pay and integral are stored independently; the bean does no pricing or points arithmetic.
     */
    private int is_pay;
    private int integral;
    private int adopt_status;
    /**
     * adopt_is_image and adopt_is_voice are int flags stored apart from adopt_info and
     * adopt_status; the setters never check them against each other.
     */
    private int adopt_is_image;
    private int adopt_is_voice;
    private String adopt_info;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * bean.
     */
    public List<bbsImageBean> getImage() {
        return image;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller show up
     * here.
     */
    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
    }


    public int getIs_tea_topic() {
        return is_tea_topic;
    }

    public void setIs_tea_topic(int is_tea_topic) {
        this.is_tea_topic = is_tea_topic;
    }

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }


    /**
     * Like getImage, hands out the stored list directly rather than a copy.
     */
    public List<ImgzipBean> getImgzip() {
        return imgzip;
    }

    public void setImgzip(List<ImgzipBean> imgzip) {
        this.imgzip = imgzip;
    }


    public int getSuit_id() {
        return suit_id;
    }

    public void setSuit_id(int suit_id) {
        this.suit_id = suit_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getAdopt_status() {
        return adopt_status;
    }

    public void setAdopt_status(int adopt_status) {
        this.adopt_status = adopt_status;
    }

    public int getAdopt_is_image() {
        return adopt_is_image;
    }

    public void setAdopt_is_image(int adopt_is_image) {
        this.adopt_is_image = adopt_is_image;
    }

    public int getAdopt_is_voice() {
        return adopt_is_voice;
    }

    public void setAdopt_is_voice(int adopt_is_voice) {
        this.adopt_is_voice = adopt_is_voice;
    }

    public String getAdopt_info() {
        return adopt_info;
    }

    public void setAdopt_info(String adopt_info) {
        this.adopt_info = adopt_info;
    }

    /**
     * Nested Serializable holder pairing a file name with an is_gif int flag. It is static, so
     * instances need no enclosing BbsInfoBean and serialize without dragging one along.
     */
    public static class ImgzipBean implements Serializable {
        private String file_name;
        private int is_gif;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public int getIs_gif() {
            return is_gif;
        }

        public void setIs_gif(int is_gif) {
            this.is_gif = is_gif;
        }
    }
}
