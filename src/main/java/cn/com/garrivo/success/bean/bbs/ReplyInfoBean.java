/*
 * Holds one reply record as mutable state, each field with a direct getter and setter and no
 * validation. Unlike ReplyInfo, it is not Serializable and keeps uid as a String. It also carries
 * reply_type and reply_userlogo, and it types images and voices as Object, so their content
 * depends on whatever is stored. Unset ints read 0, and unset Strings and Objects read null.
 */
package cn.com.garrivo.success.bean.bbs;

public class ReplyInfoBean {
    private int rid;
    private int topic_id;
    /**
     * uid is a String here while reply_uid stays an int, so comparing the two needs a conversion,
     * and Integer.parseInt throws NumberFormatException on a non-numeric uid.
     */
    private String uid;
    private String pname;
    private String userlogo;
    private int role_type;

    private String content;
    private int create_time;
    private int is_top;

    private int reply_uid;
    private int agree_num;
    private String shortContent;
    /**
     * images is typed Object, so callers must check its runtime type with instanceof before
     * casting; a wrong cast throws ClassCastException.
     */
    private Object images;
    private int reply_type;
    private int sec_num;
    private int floor_num;
    /**
     * voices is also typed Object and follows the same rule; null means it was never set.
     */
    private Object voices;
    private int parent_id;
    /**
     * reply_pname : 被回复人的职称
     * reply_userlogo : 被回复人的头像
     */
    private String reply_pname;
    private String reply_userlogo;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(int reply_uid) {
        this.reply_uid = reply_uid;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public Object getImages() {
        return images;
    }

    /**
     * Accepts any object, including null, and enforces no type when storing it.
     */
    public void setImages(Object images) {
        this.images = images;
    }

    public Object getVoices() {
        return voices;
    }

    public void setVoices(Object voices) {
        this.voices = voices;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public int getSec_num() {
        return sec_num;
    }

    public void setSec_num(int sec_num) {
        this.sec_num = sec_num;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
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

    public String getReply_pname() {
        return reply_pname;
    }

    public void setReply_pname(String reply_pname) {
        this.reply_pname = reply_pname;
    }

    public String getReply_userlogo() {
        return reply_userlogo;
    }

    public void setReply_userlogo(String reply_userlogo) {
        this.reply_userlogo = reply_userlogo;
    }
}
