/*
 * Shows each string in the list as the title of one item_select_integral row, as given, with no
 * parsing or formatting.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectIntegralAdapter extends SuperBaseAdapter<String> {

    private Context context;

    public SelectIntegralAdapter(Context context, List<String> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // The text is set on every bind, replacing a recycled row's previous value.
        holder.setText(R.id.item_selec_integral_title,item);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_select_integral;
    }
}
