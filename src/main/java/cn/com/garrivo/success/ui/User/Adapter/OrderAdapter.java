/*
 * Binds each OrderBean into a list row, loading its thumbnail with Glide and filling in the title,
 * order number, price and a set of action buttons that depends on status. Taps are not handled
 * here. Each button passes the row position to one of five caller-supplied listener interfaces,
 * held in fields that the host fills through the setOnItem setters. Static helpers turn
 * Unix-second timestamps into date strings and multiply doubles through BigDecimal.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Order.OrderBean;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends SuperBaseAdapter<OrderBean> {

    /**
     * Used only as the Context for the Glide request in convert.
     */
    private Context context;
    /**
     * Each listener field stays null until its setter runs, and convert's click handlers call them
     * directly, so the host must register all five before rows are tapped.
     */
    onCancelOrderListener mOnItemCancelOrderListener;
    onSubmitOrderListener mOnItemSubmitOrderListener;
    onInfoOrderListener mOnItemInfoOrderListener;
    onWatchOrderListener mOnItemWatchOrderListener;
    onLookInfoListener onLookInfoListener;

    public OrderAdapter(Context context, List<OrderBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean order, int i) {
        String s;
        // A date of 0 means no date and gives an empty string; any other value is read as epoch
        // seconds and formatted as yyyy-MM-dd.
        if (order.date == 0) {
            s = "";
        } else {
            s = "" + order.date;
            s = getStrTime1(s);
        }
        holder.setText(R.id.item_order_title, order.name)
                .setText(R.id.item_order_num, "" + order.ordernum);
        ImageView imageView = holder.getView(R.id.item_order_thumb);

        // The same drawable serves as placeholder and error image, and dontAnimate turns off
        // Glide's transition.
        GlideApp.with(context).load(order.src)
                .placeholder(R.mipmap.bg_morentu)
                .error(R.mipmap.bg_morentu).dontAnimate().into(imageView);
        RelativeLayout liner1 = holder.getView(R.id.item_order_info);
        // The row position i is captured when the row is bound and handed to the listener
        // unchanged.
        liner1.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View view) {
                mOnItemInfoOrderListener.onInfoOrderClick(i);
            }
        });
        TextView textView1 = holder.getView(R.id.item_order_cancel_tv);
        textView1.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mOnItemCancelOrderListener.onCancelOrderClick(i);
            }
        });
        TextView textView2 = holder.getView(R.id.item_order_submit_tv);
        textView2.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mOnItemSubmitOrderListener.onSubmitOrderClick(i);
            }
        });

        TextView textView3 = holder.getView(R.id.item_order_check_tv);
        textView3.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                mOnItemWatchOrderListener.onWatchOrderClick(i);
            }
        });
        // 文字显示
        TextView status = holder.getView(R.id.item_order_status);
        TextView money = holder.getView(R.id.item_order_money);
        TextView looke = holder.getView(R.id.item_order_look_info);
        looke.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                onLookInfoListener.onLookInforClick(i);
            }
        });
        // The price is appended to the yuan sign with plain string concatenation, so no rounding
        // or fixed number of decimals is applied.
        money.setText("¥" + order.price);

        // Status 1 shows cancel and submit. Status 2 shows the look-info link, plus the check
        // button when isaddress is nonzero. Status 3 hides every action. Any other value changes
        // neither the label nor any visibility.
        if (order.status == 1) {
            status.setText("待支付");
            looke.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.GONE);
        } else if (order.status == 2) {
            status.setText("已完成");
            looke.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            if (order.isaddress != 0) {
                textView3.setVisibility(View.VISIBLE);
            } else if (order.isaddress == 0) {
                textView3.setVisibility(View.GONE);
            }

        } else if (order.status == 3) {
            status.setText("已关闭");
            looke.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
        }
    }

    /**
     * Going through Double.toString keeps the short decimal form of each operand, so mul(0.1, 3)
     * computes 0.1 × 3.0 = 0.30 and returns 0.3, whereas plain double multiplication gives
     * 0.30000000000000004.
     */
    public static double mul(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    // 监听
    public void setOnItemCancelOrderClickListener(onCancelOrderListener mOnItemCancelOrderListener) {
        this.mOnItemCancelOrderListener = mOnItemCancelOrderListener;
    }

    public void setOnItemSubmitOrderClickListener(onSubmitOrderListener mOnItemSubmitOrderListener) {
        this.mOnItemSubmitOrderListener = mOnItemSubmitOrderListener;
    }

    public void setOnItemInfoOrderClickListener(onInfoOrderListener mOnItemInfoOrderListener) {
        this.mOnItemInfoOrderListener = mOnItemInfoOrderListener;
    }

    public void setOnItemWatchOrderClickListener(onWatchOrderListener mOnItemwatchOrderListener) {
        this.mOnItemWatchOrderListener = mOnItemwatchOrderListener;
    }

    public void setOnItemLookInfoClickListener(cn.com.garrivo.success.ui.User.Adapter.OrderAdapter.onLookInfoListener onLookInfoListener) {
        this.onLookInfoListener = onLookInfoListener;
    }

    public interface onCancelOrderListener {
        void onCancelOrderClick(int position);
    }

    public interface onSubmitOrderListener {
        void onSubmitOrderClick(int position);
    }

    public interface onInfoOrderListener {
        void onInfoOrderClick(int position);
    }

    public interface onWatchOrderListener {
        void onWatchOrderClick(int position);
    }

    public interface onLookInfoListener {
        void onLookInforClick(int position);
    }

    public interface onChatOrderListener {
        void onchatOrderClick();
    }
    private onChatOrderListener onChatOrderListener;

    public void setOnItemChatOrderClickListener(cn.com.garrivo.success.ui.User.Adapter.OrderAdapter.onChatOrderListener onChatOrderListener) {
        this.onChatOrderListener = onChatOrderListener;
    }

    /**
     * Parses epoch seconds from a decimal string, multiplies by 1000 for Date's milliseconds and
     * formats in the device's default time zone. For example, "86400" gives 1970-01-02 00:00 under
     * UTC. A non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Same conversion as getStrTime but only to day precision, e.g. "86400" gives 1970-01-02 under
     * UTC.
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    /**
     * Every row uses the same layout whatever its position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, OrderBean item) {
        return R.layout.item_my_order_course;
    }
}
