/*
 * Serializable record whose fields are almost all strings, including ids, counts and create_time;
 * is_tea_topic is the one int and image is a list of bbsImageBean. Setters store their arguments
 * unchanged and getters return them, the list by reference.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class TopicInfoBean implements Serializable {
    /**
     * Counts such as agree_num, posts, views and sec_num are strings, so sorting or adding them
     * needs parsing; plain string order puts "10" before "9".
     */
    private String agree_num;
    private String cid;
    /**
     * create_time is a string here, unlike the int create_time in MyReplyBean and SecondReplyBean,
     * so time handling differs between these beans.
     */
    private String create_time;
    /**
     * id, uid, suit_id and live_id are strings, so equality checks must use equals, not ==.
     */
    private String id;
    /**
     * Null until set; the returned list is the stored one, so edits made through it change this
     * bean.
     */
    private List<bbsImageBean> image;
    /**
     * The only int field, which reads 0 when unset.
     */
    private int is_tea_topic;
    private String live_id;
    private String name;
    private String pname;
    private String posts;
    private String sec_num;
    private String suit_id;
    private String title;
    private String uid;
    private String userlogo;
    private String views;
    private String voices;

    public String getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(String agree_num) {
        this.agree_num = agree_num;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    public void setImage(List<bbsImageBean> image) {
        this.image = image;
    }

    public int getIs_tea_topic() {
        return is_tea_topic;
    }

    public void setIs_tea_topic(int is_tea_topic) {
        this.is_tea_topic = is_tea_topic;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSuit_id() {
        return suit_id;
    }

    public void setSuit_id(String suit_id) {
        this.suit_id = suit_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }
}
