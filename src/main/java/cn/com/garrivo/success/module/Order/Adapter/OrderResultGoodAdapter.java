/*
 * Binds OrderFreeBean items into rows of item_order_result_good, showing the name, class hours,
 * expiry date and price. Every row except the last has a separator line below it. Each row's
 * course button passes its position to the onToCourseListener set by the host, and the host looks
 * the item up in its own list.
 */
package cn.com.garrivo.success.module.Order.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Order.Model.OrderFreeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderResultGoodAdapter extends SuperBaseAdapter<OrderFreeBean> {

    /**
     * The same list given to the superclass, kept here so the item count can decide which row is
     * last.
     */
    private List<OrderFreeBean> data;
    private SimpleDateFormat sdf;

    onToCourseListener onToCourseListener;

    public OrderResultGoodAdapter(Context context, List<OrderFreeBean> list) {
        super(context, list);
        data = list;
        // Formats dates as year.month.day, using the device's default time zone.
        sdf = new SimpleDateFormat("yyyy.MM.dd");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderFreeBean orderFreeBean, final int position) {
        baseViewHolder.setText(R.id.orer_result_good_title, orderFreeBean.getGood_name())
                .setText(R.id.course_class_hour, orderFreeBean.getCourse_class_hour() + " 课时")
                .setText(R.id.course_expire_time, "过期时间：" + sdf.format(orderFreeBean.getCourse_expire_time() * 1000L))
                .setText(R.id.orer_result_good_price, orderFreeBean.getGood_price() + "");
        TextView course_hour = (TextView) baseViewHolder.getView(R.id.course_class_hour);
        View class_dot = baseViewHolder.getView(R.id.course_class_dot);
        // A class hour of 0 hides both the hour text and its dot; the else branch has to make them
        // visible again, because a recycled row may have hidden them earlier.
        if (orderFreeBean.getCourse_class_hour() == 0) {
            course_hour.setVisibility(View.GONE);
            class_dot.setVisibility(View.GONE);
        } else {
            course_hour.setVisibility(View.VISIBLE);
            class_dot.setVisibility(View.VISIBLE);
            course_hour.setText(orderFreeBean.getCourse_class_hour() + " 课时");
        }
        View item_line = baseViewHolder.getView(R.id.item_line);
        // With 3 items, position 2 hides the line while positions 0 and 1 show it.
        if ((data.size() - 1) == position) {
            item_line.setVisibility(View.GONE);
        } else {
            item_line.setVisibility(View.VISIBLE);
        }
        baseViewHolder.getView(R.id.order_result_back_course).setOnClickListener(v -> {
            if (onToCourseListener != null) {
                // Passes the position captured when the row was bound.
                onToCourseListener.onToCourse(position);
            }
        });
    }

    public void setOnToCourseListener(OrderResultGoodAdapter.onToCourseListener onToCourseListener) {
        this.onToCourseListener = onToCourseListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderFreeBean orderFreeBean) {
        return R.layout.item_order_result_good;
    }

    /**
     * Callback for the course button on each row; the host receives the adapter position.
     */
    public interface onToCourseListener {
        void onToCourse(int position);
    }
}
