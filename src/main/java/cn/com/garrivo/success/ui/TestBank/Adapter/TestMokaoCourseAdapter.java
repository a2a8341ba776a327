/*
 * Binds each course entry into a row by writing its name and description into two text views of
 * the course item layout; the adapter keeps the context but reads nothing else from the entry.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCourse;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestMokaoCourseAdapter extends SuperBaseAdapter<MokaoCourse> {

    private Context context;
    public TestMokaoCourseAdapter(Context context, List<MokaoCourse> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MokaoCourse item, int position) {
        holder.setText(R.id.test_moako_course_item_title,item.getCourse_name());
        holder.setText(R.id.test_moako_course_item_desc,item.getCourse_desc());
    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoCourse item) {
        // The same layout is used at every position, so the adapter has a single view type.
        return R.layout.item_test_mokao_course;
    }
}
