/*
 * Shows each mock category by its title in the item_select_test_pager layout, unlike the sibling
 * category lists, which use the alias and the college layout.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMokaoTestAdapter extends SuperBaseAdapter<MokaoCateBean> {
    private Context context;

    public SelectMokaoTestAdapter(Context context, List<MokaoCateBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MokaoCateBean allCityBean, int position) {
        // The text goes to the same view id the college-layout lists use, so
        // item_select_test_pager must also contain item_select_major_college_tv for this call to
        // find its view.
        holder.setText(R.id.item_select_major_college_tv, allCityBean.getTitle());


    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoCateBean item) {
        return R.layout.item_select_test_pager;
    }
}
