/*
 * Binds a list of strings into recycler rows that share one single-text item layout, showing each
 * string unchanged as its row's text.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class RedeemCodeSuccessAdapter extends SuperBaseAdapter<String> {
    private Context context;

    public RedeemCodeSuccessAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.item_select_major_college_tv,item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_select_major_college;
    }
}
