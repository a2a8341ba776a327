/*
 * Shows each string of the list in the item_home_tv text view of the item_home layout, one row per
 * string.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeAdapter extends SuperBaseAdapter<String> {

    /**
     * The Activity argument is accepted but not kept; only the context and the list reach the base
     * adapter.
     */
    public HomeAdapter(Context context, List<String> lists,Activity mActivity) {
        super(context, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean, int position) {
        holder.setText(R.id.item_home_tv,bean);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String bean) {
        return R.layout.item_home;
    }
}
