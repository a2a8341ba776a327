/*
 * Holds one forum post record as plain mutable state. Each private field has a matching getter and
 * setter that read or store it directly, with no checks, defaults or derived values. Scalar fields
 * are int or String. Image data comes in two list shapes: ImageBean entries carry a file name
 * only, and ImgzipBean entries add an is_gif int. Fields never set keep Java defaults, 0 for int
 * and null for String and List, so readers must handle null lists and strings. Setters keep the
 * list reference passed in, so the caller and this object share one list.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MyBbsInfo {

    private int topic_id;
    private int cid;
    private int uid;
    private String title;
    private String pname;
    /**
     * Counters such as posts, views and agree_num are plain ints with no range check; their
     * setters accept negatives or any other value as given.
     */
    private int posts;
    private int views;
    private int agree_num;
    private int create_time;
    /**
     * images and voices are single Strings, separate from the image and imgzip lists below, and
     * nothing here keeps the String and list forms in step.
     */
    private String images;
    private String voices;
    private int role_type;
    private String name;
    private String shortContent;
    private String userlogo;

    /**
     * imgzip stays null until setImgzip is called, so an empty list and a missing list are two
     * distinct states that readers must both handle.
     */
    private List<ImgzipBean> imgzip;
    private int is_tea_topic;
    private int sec_num;
    /**
     * image uses the nested ImageBean, not ImgzipBean, so its entries carry a file name but no
     * is_gif value.
     */
    private List<ImageBean> image;
    /**
     * suit_id, live_id, is_pay, integral and the int adopt_ fields read 0 when never set, so a 0
     * cannot tell an unset field from one set to zero.
     */
    private int suit_id;
    private int live_id;
    private int is_pay;
    private int integral;
    private int adopt_status;
    private int adopt_is_image;
    private int adopt_is_voice;
    /**
     * adopt_info is a String while the other adopt_ fields are ints; its getter and setter sit
     * apart from each other further down, around the pro_name accessors.
     */
    private String adopt_info;
    private String pro_name;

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

    public int getIs_tea_topic() {
        return is_tea_topic;
    }

    public void setIs_tea_topic(int is_tea_topic) {
        this.is_tea_topic = is_tea_topic;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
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

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through either reference
     * show up in both places.
     */
    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    public List<ImgzipBean> getImgzip() {
        return imgzip;
    }

    public void setImgzip(List<ImgzipBean> imgzip) {
        this.imgzip = imgzip;
    }

    /**
     * Static, so it can be created without a MyBbsInfo instance; it is a separate type from the
     * ImgzipBean nested in ReplyInfo, even though both have the same two fields.
     */
    public static class ImgzipBean {

        private String file_name;
        /**
         * is_gif is an int rather than a boolean and reads 0 until setIs_gif stores a value.
         */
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
    /**
     * Carries only file_name, unlike ImgzipBean, and is also static, so it needs no enclosing
     * instance.
     */
    public static class ImageBean{
        private String file_name;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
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

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setAdopt_info(String adopt_info) {
        this.adopt_info = adopt_info;
    }
}
