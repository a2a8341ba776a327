/*
 * ButterKnife binding for the all-replies header holder. The constructor looks up each header view
 * in the inflated source, assigns it to the holder's fields, and wires the sort row to the
 * holder's click handler. unbind() reverses this once, clearing the holder's fields and the
 * listener so the views can be released.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class QuestionDetailActivity$ALLHeadViewHolder_ViewBinding implements Unbinder {
    private QuestionDetailActivity.ALLHeadViewHolder target;
    /**
     * Kept apart from the holder's field so unbind() can still detach the click listener after the
     * holder's references are cleared.
     */
    private View mQuestionReplySortLayView;

    /**
     * Forwards sort-row taps to the holder; the debouncing base class drops taps that follow too
     * closely.
     */
    class SortLayClickListener extends DebouncingOnClickListener {
        SortLayClickListener() {
        }

        @Override
        public void doClick(View clicked) {
            target.onViewClicked();
        }
    }

    public QuestionDetailActivity$ALLHeadViewHolder_ViewBinding(QuestionDetailActivity.ALLHeadViewHolder target, View source) {
        this.target = target;
        target.mQuestionReplyAll = Utils.findRequiredViewAsType(source, R.id.header_question_reply_all, "field 'mQuestionReplyAll'", TextView.class);
        target.mQuestionReplyAllLine = Utils.findRequiredView(source, R.id.header_question_reply_all_line, "field 'mQuestionReplyAllLine'");
        target.mQuestionReplyBottomLine = Utils.findRequiredView(source, R.id.header_question_reply_bottom_line, "field 'mQuestionReplyBottomLine'");
        target.mQuestionReplySortTv = Utils.findRequiredViewAsType(source, R.id.header_question_reply_sort_tv, "field 'mQuestionReplySortTv'", TextView.class);
        // The view is fetched untyped first because it feeds both the field cast and the listener;
        // a missing id makes ButterKnife throw with this description.
        View view = Utils.findRequiredView(source, R.id.header_question_reply_sort_lay, "field 'mQuestionReplySortLay' and method 'onViewClicked'");
        target.mQuestionReplySortLay = Utils.castView(view, R.id.header_question_reply_sort_lay, "field 'mQuestionReplySortLay'", LinearLayout.class);
        this.mQuestionReplySortLayView = view;
        view.setOnClickListener(new SortLayClickListener());
        target.mQuestionReplySortIg = Utils.findRequiredViewAsType(source, R.id.header_question_reply_sort_ig, "field 'mQuestionReplySortIg'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailActivity.ALLHeadViewHolder target = this.target;
        // A second unbind() call fails here rather than passing silently, because target is nulled
        // on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mQuestionReplyAll = null;
        target.mQuestionReplyAllLine = null;
        target.mQuestionReplyBottomLine = null;
        target.mQuestionReplySortTv = null;
        target.mQuestionReplySortLay = null;
        target.mQuestionReplySortIg = null;
        this.mQuestionReplySortLayView.setOnClickListener(null);
        this.mQuestionReplySortLayView = null;
    }
}
