/*
 * Holds one course comment or reply: ids, the message, its time and score, the replied-to user,
 * and display fields. Each value goes through a getter and setter that keep it unchanged. Per its
 * field note, an entry that has a parent id is a reply, and reply_uid and reply_name then identify
 * who is being answered. Nothing here checks that these fields agree with one another, so callers
 * must keep parent_id, reply_uid and reply_name consistent themselves.
 */
package cn.com.garrivo.success.bean.News;

/**
 * 给课程评论
 */
public class CommentBean {

    /**
     * comment_id : 141545
     * uid : 1073138
     * comment_msg : 内容内容
     * comment_time : 1553168452
     * comment_score : 1
     * parent_id : 0
     * reply_uid : 0
     * reply_content :
     * list_type : 10
     * reply_name : 姓名
     * pname : 普通学员
     * userlogo :
     * isdel : 1
     * reply_name：回复某人姓名---
     */

    private int comment_id;
    private int uid;
    private String comment_msg;
    /**
     * Held as int, so it can only hold values up to Integer.MAX_VALUE.
     */
    private int comment_time;
    /**
     * No range check is made: any int set here is returned unchanged.
     */
    private int comment_score;
    private int parent_id;//有父id---就是回复
    private int reply_uid;//回复某人ID
    private String reply_content;
    /**
     * Kept as a raw int; the class attaches no meaning to the values it holds.
     */
    private int list_type;
    private String pname;
    private String userlogo;
    /**
     * Stored as int without validation, so callers decide what each value means.
     */
    private int isdel;
    /**
     * Per the sample above, this holds the name of the person being replied to and goes with
     * reply_uid.
     */
    private String reply_name;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_msg() {
        return comment_msg;
    }

    public void setComment_msg(String comment_msg) {
        this.comment_msg = comment_msg;
    }

    public int getComment_time() {
        return comment_time;
    }

    public void setComment_time(int comment_time) {
        this.comment_time = comment_time;
    }

    public int getComment_score() {
        return comment_score;
    }

    public void setComment_score(int comment_score) {
        this.comment_score = comment_score;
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

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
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

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public String getReply_name() {
        return reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }
}
