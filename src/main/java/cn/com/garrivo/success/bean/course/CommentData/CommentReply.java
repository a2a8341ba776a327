/*
 * Serializable pair of two strings, comment_msg and reply_name, stored by setters and returned by
 * getters exactly as given, including null.
 */
package cn.com.garrivo.success.bean.course.CommentData;

import java.io.Serializable;

public class CommentReply implements Serializable {
    private String comment_msg;
    private String reply_name;

    public String getComment_msg() {
        return comment_msg;
    }

    public void setComment_msg(String comment_msg) {
        this.comment_msg = comment_msg;
    }

    public String getReply_name() {
        return reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }
}
