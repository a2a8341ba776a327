/*
 * Plain holder for one question post and its reply summary, with a getter and setter for every
 * field. It has no parsing, validation or defaults of its own. Each field is private, so values
 * arrive unchanged from whatever code fills them; ints start at 0 and references at null.
 */
package cn.com.garrivo.success.bean.course;

public class CourseQuestionBean {

    private int topic_id;
    private int cid;
    private int uid;
    private String title;
    private int posts;
    /**
     * Kept as a plain int with no unit conversion; the getter returns it exactly as set.
     */
    private int create_time;
    private String shortContent;
    /**
     * Declared as Object, so its runtime type depends on the code that sets it, and callers must
     * check that type before casting.
     */
    private Object images;
    private String voices;
    /**
     * Stored as any int; nothing here limits it to a flag range.
     */
    private int is_tea_topic;
    private int sec_num;
    private int suit_id;
    private int live_id;
    private int book_id;
    private String pname;
    private String userlogo;
    /**
     * Like the other ints, role_type is stored and returned unchanged, with no mapping to named
     * roles.
     */
    private int role_type;
    private String reply_shortContent;
    private String reply_teacher_content;
    /**
     * is_pay, integral and adopt_status have setters with no range checks. Values outside the
     * ranges noted on these fields pass through unchanged.
     */
    private int is_pay;//判断视频回复是否有私信权限 0：旁观者，选择播放; 1：有私信权限提问者和老师，直接播放
    private int integral;//悬赏积分
    private int adopt_status;//0-待采纳 1-已采纳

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

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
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

    public String getReply_shortContent() {
        return reply_shortContent;
    }

    /**
     * Getter for is_pay sits between the getter and setter of reply_shortContent; the order of
     * accessors has no effect.
     */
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

    /**
     * Pairs with getReply_shortContent above and stores the string as given.
     */
    public void setReply_shortContent(String reply_shortContent) {
        this.reply_shortContent = reply_shortContent;
    }

    public String getReply_teacher_content() {
        return reply_teacher_content;
    }

    public void setReply_teacher_content(String reply_teacher_content) {
        this.reply_teacher_content = reply_teacher_content;
    }
}
