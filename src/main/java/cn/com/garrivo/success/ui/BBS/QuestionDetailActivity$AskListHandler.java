/*
 * Handler that refreshes the teacher header's question-ask adapter when it receives a message
 * whose what is 0; any other code is ignored.
 */
package cn.com.garrivo.success.ui.BBS;

import android.os.Handler;
import android.os.Message;

class QuestionDetailActivity$AskListHandler extends Handler {
    final QuestionDetailActivity activity;

    QuestionDetailActivity$AskListHandler(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            this.activity.teacherHeadViewHolder.questionAskAdapter.notifyDataSetChanged();
        }
    }
}
