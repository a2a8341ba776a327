/*
 * Shows each MyOrderPendingBean as a row from item_myorderpending_adapter and fills only its title
 * from getName(). The Context and data list are handed to SuperBaseAdapter, and no click handling
 * is attached.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyOrderPendingBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyOrderPendingAdapter extends SuperBaseAdapter<MyOrderPendingBean> {
    Context context;

    public MyOrderPendingAdapter(Context context, List<MyOrderPendingBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyOrderPendingBean t) {
        // The same layout is returned for every viewType, so all rows share one structure.
        return R.layout.item_myorderpending_adapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderPendingBean user, int normalPosition) {
        holder.setText(R.id.tv_myorder_title, user.getName());
    }
}
