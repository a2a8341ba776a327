/*
 * Draws each cell of an answer card in a test report, choosing text colour, background and label
 * from the entry's writeType, isFinish, isTrue and answerType fields. Unfinished entries in either
 * writeType branch show their number in a grey normal style. Finished entries show either a choice
 * letter or the number on a coloured background.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.ReprotAnswerBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ReportAnswerCateAdapter extends SuperBaseAdapter<ReprotAnswerBean> {
    private Context context;
    /**
     * Index i maps to the ith capital letter, so answerIndex 0 gives "A" and 2 gives "C". Only
     * indices 0 to 11 are covered, and any other value throws ArrayIndexOutOfBoundsException.
     */
    public String[] Indexarray =new String[]{"A","B","C","D","E","F","G","H","I","J","K","L"};
    public ReportAnswerCateAdapter(Context context, List<ReprotAnswerBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReprotAnswerBean reprotAnswerBean, int position) {
        TextView textView = holder.getView(R.id.item_answer_card_cate_index);
        // writeType 1 separates right and wrong finished answers by background, while writeType 2
        // only separates finished from unfinished. Any other writeType sets nothing, so a reused
        // view keeps its earlier look.
        if (reprotAnswerBean.getWriteType() == 1) {
            if (reprotAnswerBean.getIsFinish() == 0) {
                textView.setTextColor(GetResourcesUitils.getColor(context,   R.color.tv_color_9e));
                textView.setBackgroundResource(R.drawable.bg_answer_card_normal);
                textView.setText( reprotAnswerBean.getNum()+"");
            } else if (reprotAnswerBean.getIsTrue() == 1) {
                textView.setTextColor(GetResourcesUitils.getColor(context,   R.color.white));
                textView.setBackgroundResource(R.drawable.bg_select_question_activity);
                // answerType 1 labels the cell with the letter for answerIndex and answerType 2
                // with the question number. For any other answerType the colour and background are
                // set but the text is not.
                if (reprotAnswerBean.getAnswerType() == 1) {
                    textView.setText(Indexarray[reprotAnswerBean.getAnswerIndex()]);
                } else if (reprotAnswerBean.getAnswerType() == 2) {
                    textView.setText(reprotAnswerBean.getNum()+"");
                }

            } else {
                textView.setTextColor(GetResourcesUitils.getColor(context,   R.color.white));
                textView.setBackgroundResource(R.drawable.bg_select_repeort_false);
                if (reprotAnswerBean.getAnswerType() == 1) {
                    textView.setText(Indexarray[reprotAnswerBean.getAnswerIndex()]);
                } else if (reprotAnswerBean.getAnswerType() == 2) {
                    textView.setText(reprotAnswerBean.getNum()+"");
                }
            }
        } else if (reprotAnswerBean.getWriteType() == 2) {
            if (reprotAnswerBean.getIsFinish() == 0) {
                textView.setTextColor(GetResourcesUitils.getColor(context,   R.color.tv_color_9e));
                textView.setBackgroundResource(R.drawable.bg_answer_card_normal);
                textView.setText( reprotAnswerBean.getNum()+"");
            } else {
                textView.setTextColor(GetResourcesUitils.getColor(context,  R.color.white));
                textView.setBackgroundResource(R.drawable.bg_select_question_activity);
                textView.setText( reprotAnswerBean.getNum()+"");
            }
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, ReprotAnswerBean item) {
        return R.layout.item_answer_card_cate;
    }
}
