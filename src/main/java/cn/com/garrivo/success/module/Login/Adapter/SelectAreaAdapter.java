/*
 * Binds each area entry to a row of the area list that shows its name and its dialing code.
 */
package cn.com.garrivo.success.module.Login.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Login.Model.AreaBen;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectAreaAdapter extends SuperBaseAdapter<AreaBen> {

    public SelectAreaAdapter(Context context, List<AreaBen> lists) {
        super(context, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaBen item, int position) {
        // Marks this holder as not recyclable, so the list does not reuse this row's view for
        // another position.
        holder.setIsRecyclable(false);
        // The stored code has no plus sign, so one is added for display; for example a tel of 86
        // is shown as +86.
        holder.setText(R.id.select_area_name,item.getName()).setText(R.id.select_area_code,"+"+item.getTel());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, AreaBen item) {
        return R.layout.item_select_area;
    }
}
