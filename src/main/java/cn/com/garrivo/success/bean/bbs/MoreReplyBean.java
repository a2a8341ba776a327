/*
 * Wraps one list of SecondReplyBean, stored and returned by reference with no copying or checks.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class MoreReplyBean {
    private List<SecondReplyBean> reply_list;

    public List<SecondReplyBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<SecondReplyBean> reply_list) {
        this.reply_list = reply_list;
    }
}
