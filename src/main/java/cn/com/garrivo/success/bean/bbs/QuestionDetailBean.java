/*
 * Holds the detail of one question as mutable state, each field with a direct getter and setter
 * and no validation. Besides scalar fields, it nests a BbsSuitInfoBean and a BbsLiveInfoBean
 * object in place of the suit_id and live_id ints that QuestionBean carries. It identifies the
 * entry by post_id rather than topic_id. Unset nested objects and Strings read null, and unset
 * ints read 0.
 */
package cn.com.garrivo.success.bean.bbs;

public class QuestionDetailBean {

    private int post_id;
    private int cid;
    private int uid;
    private String name;
    private String pname;
    private int is_top;
    private int role_type;
    private String userlogo;
    private String title;
    private String content;
    private String pro_name;
    private String post_share;
    /**
     * shortcontent is spelled all in lower case here, unlike shortContent in the other beans, so
     * any name-based field mapping treats the two as different keys.
     */
    private String shortcontent;
    /**
     * suit_info and live_info are null until set, so callers must check for null before reading
     * their members.
     */
    private BbsSuitInfoBean suit_info;
    private BbsLiveInfoBean live_info;
    /**
     * is_pay, integral and adopt_status repeat the QuestionBean ints, but this class has no
     * adopt_is_image, adopt_is_voice or adopt_info.
     */
    private int is_pay;
    private int integral;
    private int adopt_status;

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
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

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }


    public String getPost_share() {
        return post_share;
    }

    public void setPost_share(String post_share) {
        this.post_share = post_share;
    }

    public String getShortcontent() {
        return shortcontent;
    }

    public void setShortcontent(String shortcontent) {
        this.shortcontent = shortcontent;
    }

    public BbsSuitInfoBean getSuit_info() {
        return suit_info;
    }

    public void setSuit_info(BbsSuitInfoBean suit_info) {
        this.suit_info = suit_info;
    }

    public BbsLiveInfoBean getLive_info() {
        return live_info;
    }

    public void setLive_info(BbsLiveInfoBean live_info) {
        this.live_info = live_info;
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
}
