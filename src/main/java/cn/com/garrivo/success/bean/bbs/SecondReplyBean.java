/*
 * Serializable record with thirteen fields: strings for pname, reply_pname, shortContent, userlogo
 * and content, and ints for id, reply_type, uid, create_time, is_teacher, parent_id, reply_uid and
 * topic_id. Each field has one getter that returns it and one setter that stores its argument
 * without checks.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;

public class SecondReplyBean implements Serializable {
    private int id;
    private String pname;
    private String reply_pname;
    private int reply_type;
    private String shortContent;
    private int uid;
    private String userlogo;
    /**
     * content and shortContent are stored independently; nothing here derives one from the other
     * or limits their length.
     */
    private String content;
    private int create_time;
    /**
     * is_teacher and reply_type are ints, so they accept any value; the code assigns no meaning to
     * specific numbers.
     */
    private int is_teacher;
    /**
     * parent_id and reply_uid default to 0 when never set, which callers cannot tell apart from an
     * explicit 0.
     */
    private int parent_id;
    private int reply_uid;
    private int topic_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getReply_pname() {
        return reply_pname;
    }

    public void setReply_pname(String reply_pname) {
        this.reply_pname = reply_pname;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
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

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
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

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
