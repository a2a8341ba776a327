/*
 * Fills each item_live_qq_group row with one LiveQQBean's qq_group_name and sets nothing else.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveQQBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LiveQQAdapter extends SuperBaseAdapter<LiveQQBean> {

    private Context mContext;

    private List<LiveQQBean> lists;


    public LiveQQAdapter(Context mContext, List<LiveQQBean> lists) {
        super(mContext, lists);
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveQQBean item, int position) {
        // The group name is the only field shown for each entry.
        helper.setText(R.id.live_join_qq_name, item.qq_group_name);

    }

    @Override
    protected int getItemViewLayoutId(int position, LiveQQBean item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.item_live_qq_group;
    }
}
