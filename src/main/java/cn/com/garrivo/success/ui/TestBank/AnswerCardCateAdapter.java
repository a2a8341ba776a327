/*
 * Renders one answer-card cell per question, choosing its text, text colour and background from
 * the card mode given at construction and the question's answer state. In mode 1 (answering) a
 * cell shows only whether the question has been answered. In mode 2 (submitted) an answered cell
 * also shows whether it is right or wrong. Choice questions show the chosen option letter and
 * subjective ones show the question number; unanswered cells in both modes show the number in the
 * no-answer style.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.AnswerCardBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 答题卡的分类adapter
 */
public class AnswerCardCateAdapter extends SuperBaseAdapter<AnswerCardBean> {


    /**
     * Maps an answer index to its option letter: 0 is A, 3 is D, and 11 is L.
     */
    public String[] Indexarray = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L"};
    private Context context;
    /**
     * Only 1 and 2 are handled in convert; any other value leaves the cell as it was last bound.
     */
    private int cardType;//答题卡的类型
    public AnswerCardCateAdapter(Context context, List<AnswerCardBean> data,int cardType) {
        super(context, data);
        this.context=context;
        this.cardType=cardType;
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerCardBean item, int position) {
        TextView card_index = holder.getView(R.id.item_answer_card_cate_index);

        // 1：作答中，2：已提交（显示对错）
        if (cardType == 1){
           // answerType 1：选择题，2：主观题
           if (item.getAnswerType() == 1){
               // -1 marks a choice question with no option picked, so the question number is shown
               // instead of a letter.
               if (item.getAnswerIndex() == -1){
                   card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_no_answer));
                   card_index.setBackgroundResource(R.drawable.bg_answer_card_normal);
                   card_index.setText(""+item.getNum());
               }else {
                   card_index.setTextColor(Color.parseColor("#5594FF"));
                   card_index.setBackgroundResource(R.drawable.bg_answer_card_activity);
                   // For example, answer index 2 shows C in blue on the active background.
                   card_index.setText(Indexarray[item.getAnswerIndex()]);
               }
           }else if (item.getAnswerType() == 2){
               // For subjective questions, isAnswerWrite 1 means something was written; the cell
               // shows the number either way, and only the style changes.
               if (item.getIsAnswerWrite() == 1){
                   card_index.setTextColor(Color.parseColor("#5594FF"));
                   card_index.setBackgroundResource(R.drawable.bg_answer_card_activity);
                   card_index.setText(""+item.getNum());
               } else {
                   card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_no_answer));
                   card_index.setBackgroundResource(R.drawable.bg_answer_card_normal);
                   card_index.setText(""+item.getNum());
               }
           }

        }else if (cardType == 2){
            if (item.getAnswerType() == 1){
                if (item.getAnswerIndex() == -1){
                    card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_no_answer));
                    card_index.setBackgroundResource(R.drawable.bg_answer_card_normal);
                    card_index.setText(""+item.getNum());
                }else {
                    // isTrue 1 uses the correct-answer background and any other value uses the
                    // wrong-answer one; the text is white in both cases.
                    if (item.getIsTrue()==1){
                        card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
                        card_index.setBackgroundResource(R.drawable.bg_select_question_activity);
                        card_index.setText(Indexarray[item.getAnswerIndex()]);
                    }else {
                        card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
                        card_index.setBackgroundResource(R.drawable.bg_select_repeort_false);
                        card_index.setText(Indexarray[item.getAnswerIndex()]);
                    }

                }
            }else if (item.getAnswerType() == 2){
                if (item.getIsAnswerWrite() == 1){
                    if (item.getIsTrue()==1){
                        card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
                        card_index.setBackgroundResource(R.drawable.bg_select_question_activity);
                        card_index.setText(""+item.getNum());
                    }else {
                        card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
                        card_index.setBackgroundResource(R.drawable.bg_select_repeort_false);
                        card_index.setText(""+item.getNum());
                    }
                } else {
                    // An unwritten subjective answer keeps the unanswered style after submission,
                    // without checking isTrue.
                    card_index.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_no_answer));
                    card_index.setBackgroundResource(R.drawable.bg_answer_card_normal);
                    card_index.setText(""+item.getNum());
                }
            }
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, AnswerCardBean item) {
        // Every item uses the same layout, whatever its position or answer type.
        return R.layout.item_answer_card_cate;
    }
}
