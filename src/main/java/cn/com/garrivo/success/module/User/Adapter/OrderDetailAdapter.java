/*
 * Binds order-detail lines, showing each good's name and revealing the
 * tv_collage_order_tuikuantime view only on the last row. The adapter keeps its own reference to
 * the data list so it can work out that last index.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.OrderDetailListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderDetailAdapter extends SuperBaseAdapter<OrderDetailListBean>{
    private List<OrderDetailListBean> data;
    private SimpleDateFormat sdf;

    public OrderDetailAdapter(Context context, List<OrderDetailListBean> data) {
        super(context, data);
        this.data = data;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected int getItemViewLayoutId(int viewType, OrderDetailListBean t) {
        return R.layout.item_order_detail;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailListBean user, int normalPosition) {
        holder.setText(R.id.tv_collage_order_title,user.getGood_name());
        holder.getView(R.id.tv_collage_order_tuikuantime).setVisibility(View.GONE);
        // With 3 items, only normalPosition 2 equals data.size()-1 and shows the view. The check
        // reads the list's current size, so rows bound before items were appended keep their old
        // visibility until they are rebound.
        if (normalPosition == data.size()-1){
            holder.getView(R.id.tv_collage_order_tuikuantime).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_collage_order_tuikuantime).setVisibility(View.GONE);
        }
    }
}
