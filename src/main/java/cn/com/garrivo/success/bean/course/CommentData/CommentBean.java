/*
 * Holds one course comment as a plain data record that other code fills and reads through paired
 * getters and setters, with no parsing or validation of its own. It implements Serializable, so a
 * whole instance, including the nested reply object, can be written with Java serialization, for
 * example into an Intent extra.
 */
package cn.com.garrivo.success.bean.course.CommentData;

import java.io.Serializable;

/**
 课程评论列表
 */
public class CommentBean  implements Serializable{

    /**
     * Until a setter runs, every int field reads as 0 and every reference field as null, so an
     * unset id or flag cannot be told apart from a real zero.
     */
    private int uid;//用户id
    private int comment_id;// 评论id
    private String comment_msg;// 评论消息
    private int comment_time; // 评论时间
    private int comment_score;// 评论评星
    private int parent_id;// 是否有子评论
    private String pname; // 作者
    private String userlogo; //用户头像
    private int role_type;// 用户级别
    private int isdel;// 是否已删除
    /**
     * Default serialization writes this field too, so when it is non-null its class must also
     * implement Serializable, or writing the bean throws NotSerializableException.
     */
    private CommentReply reply_info; //评论回复信息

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

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public CommentReply getReply_info() {
        return reply_info;
    }

    public void setReply_info(CommentReply reply_info) {
        this.reply_info = reply_info;
    }

}
