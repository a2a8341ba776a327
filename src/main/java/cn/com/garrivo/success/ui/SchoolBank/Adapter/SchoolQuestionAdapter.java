/*
 * Lists QuestionBean entries as title-only rows in item_school_question, reading the bean's public
 * title field directly.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.QuestionBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolQuestionAdapter extends SuperBaseAdapter<QuestionBean> {
    public SchoolQuestionAdapter(Context context, List<QuestionBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, QuestionBean item) {
        return R.layout.item_school_question;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean item, int position) {
        // The title is passed to setText as is, and no placeholder is substituted when it is
        // empty.
        holder.setText(R.id.school_question_title, item.title);
    }

}
