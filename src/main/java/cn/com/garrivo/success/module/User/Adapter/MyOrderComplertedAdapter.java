/*
 * Shows each MyOrderCompletedBean as a row from item_myordercomplerted_adapter and sets only the
 * title text, from getName(). The Context and list go to SuperBaseAdapter, and no click handling
 * is attached.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyOrderCompletedBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyOrderComplertedAdapter extends SuperBaseAdapter<MyOrderCompletedBean> {
    Context context;

    public MyOrderComplertedAdapter(Context context, List<MyOrderCompletedBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyOrderCompletedBean t) {
        // Every row uses this one layout whatever the viewType, so only the title text changes
        // between binds.
        return R.layout.item_myordercomplerted_adapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderCompletedBean user, int normalPosition) {
        holder.setText(R.id.tv_myorder_title, user.getName());
    }
}
