/*
 * Binds one row per option of a choice question in the error list. Each row shows a letter label
 * taken from the option's position and the option's text rendered by MathText.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.widget.MathText;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 错题库-选择题选项适配器
 */
public class ErrorSelectItemAdapter extends SuperBaseAdapter<TestQuestionInfoOptions> {
    private Context context;
    //选项序号A、B、C、D等
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    public ErrorSelectItemAdapter(Context context, List<TestQuestionInfoOptions> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestQuestionInfoOptions item, int position) {

        TextView item_select_question_index = holder.getView(R.id.item_select_question_index);
        // Position 0 shows "A." and position 2 shows "C.". The array holds labels for twelve
        // positions, A through L.
        item_select_question_index.setText(Indexarray[position] + ".");


        MathText item_math_text = holder.getView(R.id.item_math_text);

        // The option's opttitlexml is passed to MathText unchanged, without the p-tag stripping
        // that ErrorListAdapter applies to titles.
        item_math_text.setText(context, item.getOpttitlexml());

    }

    @Override
    protected int getItemViewLayoutId(int position, TestQuestionInfoOptions item) {

        return R.layout.item_error_list_select;
    }
}
