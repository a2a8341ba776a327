/*
 * Binds the answer options of one question into a list. Each row gets a letter label from its
 * position and the option's HTML text, and images in that HTML are fetched over HTTP into the same
 * view. SuperBaseAdapter calls getItemViewLayoutId for the row layout and convert for each row.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ErrorDoubleItemAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {
    /**
     * Letter labels are picked by row position: position 0 is A and position 3 is D. There are
     * twelve entries, so only positions 0 to 11 get a letter.
     */
    public String Indexarray [] = {"A", "B", "C", "D","E","F","G","H","I","J","K","L"};
    private Context context;
    public ErrorDoubleItemAdapter(Context context, List<TestQuestionInfoOptions> lists) {
        super(context, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfoOptions bean, int position) {
        TextView index_tv = (TextView) holder.getView(R.id.item_select_question_index);
        index_tv.setText(Indexarray[position] + ".");
        //保留原文显示图片
        HtmlTextView htmlTextView = (HtmlTextView) holder.getView(R.id.item_math_text);
        htmlTextView.setHtml(bean.getOpttitlexml(), new HtmlHttpImageGetter(htmlTextView));
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TestQuestionInfoOptions bean) {
        return R.layout.item_error_list_double;
    }
}
