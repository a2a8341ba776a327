/*
 * Supplies the item_bbs_header_group layout for every string in the list. Because convert does
 * nothing, each row's content comes only from that layout, and the strings themselves are never
 * shown.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HeaderGroupAdapter extends SuperBaseAdapter<String> {
    private Context context;
    public HeaderGroupAdapter(Context context, List<String> lists) {
        super(context, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, String bean) {
        return R.layout.item_bbs_header_group;
    }
}
