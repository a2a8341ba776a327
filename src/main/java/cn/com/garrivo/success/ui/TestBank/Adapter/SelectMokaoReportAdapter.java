/*
 * Shows each mock category as a row in the shared item_select_major_college layout, labelled as
 * that category's analysis report.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMokaoReportAdapter extends SuperBaseAdapter<MokaoCateBean> {
    private Context context;

    public SelectMokaoReportAdapter(Context context, List<MokaoCateBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MokaoCateBean allCityBean, int position) {
        // The fixed suffix is joined directly after child_alias with no space, so a null alias
        // reads as "null" followed by the suffix.
        holder.setText(R.id.item_select_major_college_tv, allCityBean.getChild_alias()+"智能分析报告");
    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoCateBean item) {
        return R.layout.item_select_major_college;
    }
}
