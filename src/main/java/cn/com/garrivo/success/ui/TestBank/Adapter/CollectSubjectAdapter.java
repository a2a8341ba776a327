/*
 * Binds the rows of a SuperBaseAdapter for subjects with collected questions. Each row shows the
 * subject name and its count followed by "题" (questions), and every row uses the same layout.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.CollectSubjectBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Subjects that hold collected questions: name and how many are collected.
 */
public class CollectSubjectAdapter extends SuperBaseAdapter<CollectSubjectBean> {

    public CollectSubjectAdapter(Context context, List<CollectSubjectBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectSubjectBean item, int position) {
        holder.setText(R.id.item_collect_subject_title, item.getName());
        // The count is joined with the suffix, e.g. 12 becomes "12题".
        holder.setText(R.id.item_collect_subject_num, item.getNum() + "题");
    }

    @Override
    protected int getItemViewLayoutId(int position, CollectSubjectBean item) {
        // The layout is the same for every position, so the list has one kind of row.
        return R.layout.item_collect_subject;
    }
}
