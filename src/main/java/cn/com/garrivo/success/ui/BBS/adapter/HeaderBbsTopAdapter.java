/*
 * Shows one item_bbs_top row per list entry. convert binds nothing, so the strings' contents are
 * ignored and only the number of entries decides how many identical rows appear.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HeaderBbsTopAdapter extends SuperBaseAdapter<String> {
    private Context context;
    public HeaderBbsTopAdapter(Context context, List<String> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_bbs_top;
    }
}
