/*
 * Serializable pair of a CommentBean list and an int suit_score; the score is stored separately
 * and is not computed from the comments.
 */
package cn.com.garrivo.success.bean.course.CommentData;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable {
    private List<CommentBean> comment;
    private int suit_score;

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public int getSuit_score() {
        return suit_score;
    }

    public void setSuit_score(int suit_score) {
        this.suit_score = suit_score;
    }
}
