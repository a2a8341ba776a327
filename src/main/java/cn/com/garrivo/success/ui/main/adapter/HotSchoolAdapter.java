/*
 * Shows each school title bean as an item_hot_school row. The only bound value is the bean's title
 * field, which is written to item_home_school_title through the holder. The SuperBaseAdapter base
 * asks for the layout id for each position and calls convert to fill the row.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeSchoolTitleBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HotSchoolAdapter extends SuperBaseAdapter<HomeSchoolTitleBean> {


    public HotSchoolAdapter(Context context, List<HomeSchoolTitleBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeSchoolTitleBean item) {
        return R.layout.item_hot_school;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSchoolTitleBean data, int position) {
        holder.setText(R.id.item_home_school_title, data.title);
    }
}
