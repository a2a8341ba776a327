/*
 * Binds each OrderListBean to one order row: the formatted order time, the title, a fixed tag, and
 * a pay button whose text, colours, price label and click behaviour depend on the order status.
 * convert runs on every bind, including recycled rows, so it clears the button's listener and
 * clickability before the status branch applies new values. Pay taps go to the onToPayListener
 * registered by the host. Timestamps are rendered by the static getStrTime helpers, which read the
 * value as Unix seconds.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.User.Model.OrderListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderAllAdapter extends SuperBaseAdapter<OrderListBean> {
    Context context;

    public MyOrderAllAdapter(Context context, List<OrderListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, OrderListBean t) {
        return R.layout.item_myorderall_adapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean user, int normalPosition) {
        TextView my_order_pay_time = holder.getView(R.id.my_order_pay_time);
        // getOrdertime() is turned into a string and then parsed back into a long by getStrTime,
        // so a value that does not parse throws NumberFormatException during binding.
        my_order_pay_time.setText(getStrTime(user.getOrdertime() + ""));
        holder.setText(R.id.my_order_good_name, user.getTotal_title());
        TextView pay_tv = holder.getView(R.id.my_order_pay_status_tv);
        TextView pay_btn = holder.getView(R.id.my_order_pay_status_btn);
        TextView my_order_tag = holder.getView(R.id.my_order_tag);
        my_order_tag.setText("商品");
        // A recycled row may carry another order's pay listener; an unpaid row sets its own below.
        pay_btn.setOnClickListener(null);
        // Android's setOnClickListener makes a view clickable again, so only the status-1 branch
        // leaves the button clickable; rows in every other status stay unclickable.
        pay_btn.setClickable(false);
        /**
         * 1 待付款   2已完成  3 已关闭
         */
        if (user.getOrderstatus() == 1) {
            pay_btn.setText("立即支付");
            pay_btn.setTextColor(Color.WHITE);
            pay_btn.setBackgroundResource(R.drawable.shape_ff6766_14);
            pay_tv.setVisibility(View.VISIBLE);
            // The lambda captures this row's bean and position, and a later bind of the same view
            // replaces it with the new row's data. With no listener registered, the tap does
            // nothing.
            pay_btn.setOnClickListener(view -> {
                if (onToPayListener != null) {
                    onToPayListener.onToPay(view, user, normalPosition);
                }
            });
            holder.setText(R.id.my_order_pay_price, "应付 ¥" + user.getPayprice());
        } else if (user.getOrderstatus() == 2) {
            holder.setText(R.id.my_order_pay_price, "实付 ¥" + user.getPayprice());
            pay_btn.setText("已完成");
            pay_btn.setTextColor(GetResourcesUitils.getColor(context, R.color.main_color));
            pay_btn.setBackgroundResource(R.drawable.shape_eff3fd_14);
            pay_tv.setVisibility(View.GONE);
        } else if (user.getOrderstatus() == 3) {
            holder.setText(R.id.my_order_pay_price, "实付 ¥" + user.getPayprice());
            pay_btn.setText("已关闭");
            pay_btn.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
            pay_btn.setBackgroundResource(R.drawable.shape_f5f6f8_14);
            pay_tv.setVisibility(View.GONE);
        }

        TextView tv = holder.getView(R.id.look_order_express);
        tv.setVisibility(View.GONE);
    }


    //将时间戳转化为时间
    public static String getStrTime(String cc_time) {
        // Treats cc_time as Unix seconds and multiplies by 1000 for Date's milliseconds, then
        // formats in the device's default time zone. For example, "86400" becomes 86400000 ms,
        // which is 1970-01-02 00:00:00 in UTC. Each call builds its own SimpleDateFormat, so no
        // formatter is shared between calls.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String re_StrTime;
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //将时间戳转化为时间
    public static String getStrTime1(String cc_time) {
        // Uses the same seconds-to-milliseconds step as getStrTime but keeps only the date, so
        // "86400" yields 1970-01-02 in UTC. A non-numeric string throws NumberFormatException.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String re_StrTime;
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Set by the host through setOnToExpressDetailListener; convert hides the express view on
     * every row.
     */
    onToExpressDetailListener onToExpressDetailListener;

    public interface onToExpressDetailListener {
        void onToExpress(View v, OrderListBean user, int normalPosition);
    }

    public void setOnToExpressDetailListener(MyOrderAllAdapter.onToExpressDetailListener onToExpressDetailListener) {
        this.onToExpressDetailListener = onToExpressDetailListener;
    }

    /**
     * Null until setOnToPayListener is called. The pay click reads it at tap time, so a listener
     * set after binding still receives taps.
     */
    onToPayListener onToPayListener;

    public interface onToPayListener {
        void onToPay(View v, OrderListBean user, int normalPosition);
    }

    public void setOnToPayListener(onToPayListener onToPayListener) {
        this.onToPayListener = onToPayListener;
    }
}
