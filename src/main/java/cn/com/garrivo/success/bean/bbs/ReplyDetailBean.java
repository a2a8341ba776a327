/*
 * Pairs one TopicInfoBean with a reply_list of ReplyInfoBean entries; both start null, and the
 * setters keep the references passed in.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class ReplyDetailBean {
    private TopicInfoBean topic_info;
    private List<ReplyInfoBean> reply_list;

    public TopicInfoBean getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(TopicInfoBean topic_info) {
        this.topic_info = topic_info;
    }

    public List<ReplyInfoBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<ReplyInfoBean> reply_list) {
        this.reply_list = reply_list;
    }


}
