/*
 * Shows each project as a one-line row in the shared item_select_major_college layout, labelled
 * with its project name.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MockProBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMokaoProAdapter extends SuperBaseAdapter<MockProBean> {
    private Context context;

    public SelectMokaoProAdapter(Context context, List<MockProBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockProBean allCityBean, int position) {
        // The text comes from getProjectname rather than an alias, which is what sets this list
        // apart from the category lists built on the same layout.
        holder.setText(R.id.item_select_major_college_tv, allCityBean.getProjectname());
    }

    @Override
    protected int getItemViewLayoutId(int position, MockProBean item) {
        return R.layout.item_select_major_college;
    }
}
