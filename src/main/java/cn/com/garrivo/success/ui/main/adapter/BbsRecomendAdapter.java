/*
 * Backs a list of strings with the item_bbs_list row layout. convert binds nothing, so each row
 * shows the layout as inflated and the strings only decide how many rows there are.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BbsRecomendAdapter extends SuperBaseAdapter<String> {

    private Context context;

    public BbsRecomendAdapter(Context context,List<String> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_bbs_list;
    }
}
