/*
 * Carries two separate ReplyInfo lists, help_list and post_list, each null until set; post_list is
 * declared after its accessors, which Java allows.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class QuestionReplyList {
    private List<ReplyInfo> help_list;

    public List<ReplyInfo> getHelp_list() {
        return help_list;
    }

    public void setHelp_list(List<ReplyInfo> help_list) {
        this.help_list = help_list;
    }

    public List<ReplyInfo> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<ReplyInfo> post_list) {
        this.post_list = post_list;
    }

    private List<ReplyInfo> post_list;



}
