/*
 * Shows each mock category as a one-line row in the item_select_major_college layout, labelled
 * with its child_alias.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMokaoAgainAdapter extends SuperBaseAdapter<MokaoCateBean> {
    private Context context;

    public SelectMokaoAgainAdapter(Context context, List<MokaoCateBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MokaoCateBean allCityBean, int position) {
        // SelectMokaoProAdapter and SelectMokaoReportAdapter use the same layout and text view id,
        // and differ from this adapter only in the text they put there.
        holder.setText(R.id.item_select_major_college_tv, allCityBean.getChild_alias());
    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoCateBean item) {
        return R.layout.item_select_major_college;
    }
}
