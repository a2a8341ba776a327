/*
 * Fills one answer-card cell per ReprotAnswerBean, choosing its text and corner mark from
 * writeType, isFinish, isTrue and answerType. Unfinished entries, and every writeType 2 entry,
 * show only the question number with no mark. Finished writeType 1 entries show a correct or wrong
 * mark. Their text is a letter for answerType 1 or the number for answerType 2.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.ReprotAnswerBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MockResultCardCateAdapter extends SuperBaseAdapter<ReprotAnswerBean> {
    private Context context;

    public MockResultCardCateAdapter(Context context, List<ReprotAnswerBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReprotAnswerBean item) {
        return R.layout.item_mock_result_card_cate;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReprotAnswerBean item, int position) {
        TextView item_answer_card_cate_index = (TextView) holder.getView(R.id.item_answer_card_cate_index);
        ImageView item_answer_card_cate_header = (ImageView) holder.getView(R.id.item_answer_card_cate_header);
        // Only writeType 1 and 2 are handled. Any other value leaves the cell as its recycled view
        // last looked.
        if (item.getWriteType() == 1) {
            if (item.getIsFinish() == 0) {
                item_answer_card_cate_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                item_answer_card_cate_header.setVisibility(View.GONE);
                item_answer_card_cate_index.setText(item.getNum() + "");
            } else {
                // isTrue equal to 1 picks the correct mark, and every other value, including 0,
                // picks the error mark.
                if (item.getIsTrue() == 1) {//正确的
                    item_answer_card_cate_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                    item_answer_card_cate_header.setVisibility(View.VISIBLE);
                    item_answer_card_cate_header.setImageResource(R.drawable.card_true_header);
                    if (item.getAnswerType() == 1) {//选择题
                        // The letter is looked up in Indexarray by answerIndex, so index 2 shows
                        // C. answerIndex must be between 0 and 11, or the lookup throws
                        // ArrayIndexOutOfBoundsException. An answerType other than 1 or 2 leaves
                        // the text unchanged.
                        item_answer_card_cate_index.setText(Indexarray[item.getAnswerIndex()]);
                    } else if (item.getAnswerType() == 2) {
                        item_answer_card_cate_index.setText(item.getNum() + "");
                    }
                } else {
                    item_answer_card_cate_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                    item_answer_card_cate_header.setVisibility(View.VISIBLE);
                    item_answer_card_cate_header.setImageResource(R.drawable.card_error_header);
                    if (item.getAnswerType() == 1) {//选择题
                        item_answer_card_cate_index.setText(Indexarray[item.getAnswerIndex()]);
                    } else if (item.getAnswerType() == 2) {
                        item_answer_card_cate_index.setText(item.getNum() + "");
                    }
                }
            }
        } else if (item.getWriteType() == 2) {
            if (item.getIsFinish() == 0) {
                item_answer_card_cate_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                item_answer_card_cate_header.setVisibility(View.GONE);
                item_answer_card_cate_index.setText(item.getNum() + "");
            } else {
                // Finished or not, a writeType 2 entry gets the same plain number with no mark.
                item_answer_card_cate_index.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                item_answer_card_cate_header.setVisibility(View.GONE);
                item_answer_card_cate_index.setText(item.getNum() + "");
            }
        }
    }

    //选项序号对应的字母
    public String[] Indexarray = {
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L"
    };
}
