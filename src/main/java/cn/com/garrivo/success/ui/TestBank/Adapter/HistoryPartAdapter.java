/*
 * Fills each history-part row from a HistoryInfoPart, putting the name in one text view and the
 * count with a 道 suffix in another; every item uses the item_history_part layout.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.HistoryInfoPart;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HistoryPartAdapter extends SuperBaseAdapter<HistoryInfoPart> {
    private Context context;

    public HistoryPartAdapter(Context context, List<HistoryInfoPart> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryInfoPart item, int position) {

        // The count is joined to "道" by string concatenation, so a count of 12 shows as "12道".
        holder.setText(R.id.item_history_part_name,item.getName())
        .setText(R.id.item_history_part_num,item.getNum()+"道");
    }

    @Override
    protected int getItemViewLayoutId(int position, HistoryInfoPart item) {
        return R.layout.item_history_part;
    }
}
