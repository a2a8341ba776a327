/*
 * Holds one question entry as mutable state, with a getter and setter per field that read or write
 * it directly and validate nothing. Its fields largely overlap MyBbsInfo. It adds cate_type and
 * lacks views, agree_num, images, role_type, name, is_tea_topic and imgzip. Its image list holds
 * bbsImageBean rather than MyBbsInfo.ImageBean. Unset ints read 0, and unset Strings and the list
 * read null.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class QuestionBean {
    private int cid;
    private int uid;
    private int topic_id;
    /**
     * cate_type appears in no other bean of this group; it is an int and no allowed range is
     * enforced.
     */
    private int cate_type;
    private String title;
    private int posts;
    private int create_time;
    private String pname;
    private String userlogo;
    private String shortContent;
    private int sec_num;
    /**
     * voices is one String while images come as a list, and no field here ties the two together.
     */
    private String voices;
    /**
     * The element type bbsImageBean differs from MyBbsInfo.ImageBean, so entries cannot be moved
     * between the two beans without converting them.
     */
    private List<bbsImageBean> image;
    private int suit_id;
    private int live_id;
    private int is_pay;
    private int integral;
    /**
     * adopt_status, adopt_is_image and adopt_is_voice are ints that read 0 when unset, so 0 alone
     * does not show whether a value was ever stored.
     */
    private int adopt_status;
    private int adopt_is_image;
    private int adopt_is_voice;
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

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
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

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public List<bbsImageBean> getImage() {
        return image;
    }

    /**
     * Keeps the caller's list reference, so adding to or clearing that list later changes what
     * getImage returns.
     */
    public void setImage(List<bbsImageBean> image) {
        this.image = image;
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

    public void setAdopt_info(String adopt_info) {
        this.adopt_info = adopt_info;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }
}
