/*
 * Serializable data record for one post entry, holding ids, author name and logo, titles, a news
 * link, keywords, counters and two separate image collections. Every field is private and paired
 * with a getter and setter that store and return values as given, with no validation, defaults or
 * copying. The counters agree_num, views and image_num are ints, whereas posts and sec_num are
 * strings.
 */
package cn.com.garrivo.success.bean.home;

import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import java.io.Serializable;
import java.util.List;

public class HomePostBean implements Serializable {
    private int agree_num;
    private String cid;
    private String cover_map;
    /**
     * An int with no unit attached in this class; nothing here converts or formats it.
     */
    private int create_time;
    private String desc_info;
    /**
     * Holds bbsImageBean objects; setImage stores the caller's list reference, so later edits to
     * that list show through getImage.
     */
    private List<bbsImageBean> image;
    /**
     * Not computed from image or images, and nothing keeps it equal to either list's size, so a
     * post with image_num 3 may carry a list of 2.
     */
    private int image_num;
    /**
     * Independent of image: both, either or neither may be set, and the class never reconciles
     * them.
     */
    private List<String> images;
    private int is_tea_topic;
    private String keywords;
    private String name;
    private String news_title;
    private String news_url;
    private String nid;
    private String pname;
    private String posts;
    /**
     * Kept as a String unlike the int counters, so arithmetic needs parsing first, e.g. "12"
     * becomes 12.
     */
    private String sec_num;
    private String title;
    private String topic_id;
    /**
     * Reads 0 when never set; this class defines no meaning for any value.
     */
    private int type;
    private String uid;
    private String userlogo;
    private int views;
    private String voices;

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCover_map() {
        return cover_map;
    }

    public void setCover_map(String cover_map) {
        this.cover_map = cover_map;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getDesc_info() {
        return desc_info;
    }

    public void setDesc_info(String desc_info) {
        this.desc_info = desc_info;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    /**
     * Passing null leaves the field null rather than an empty list.
     */
    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public int getImage_num() {
        return image_num;
    }

    public void setImage_num(int image_num) {
        this.image_num = image_num;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Same reference behaviour as setImage: the given list is kept, not copied.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getIs_tea_topic() {
        return is_tea_topic;
    }

    public void setIs_tea_topic(int is_tea_topic) {
        this.is_tea_topic = is_tea_topic;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getSec_num() {
        return sec_num;
    }

    public void setSec_num(String sec_num) {
        this.sec_num = sec_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }
}
