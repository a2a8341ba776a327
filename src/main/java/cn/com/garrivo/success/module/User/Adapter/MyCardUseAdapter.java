/*
 * Renders discount cards in one of three visual states, chosen from the is_use and is_expire flags
 * on MyCardResultBean. Each state sets the title, a status line, the card background, the
 * getBack_money amount and the description. A card that is neither used nor expired gets red
 * status text; all other cards get grey text. A static helper also formats a timestamp in seconds
 * as a year/month/day string.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyCardResultBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCardUseAdapter extends SuperBaseAdapter<MyCardResultBean> {
    Context context;
    /**
     * These view fields are reassigned at the start of every convert call. They point only at the
     * row bound most recently and are used only within that call.
     */
    private TextView tv_mycarduse_title,tv_mycarduse_deadline,tv_mycarduse_days,tv_mycarduse_content;
    private RelativeLayout rl_card_adapter;
    /**
     * @param context
     * @param data    减价卡的列表
     */
    public MyCardUseAdapter(Context context, List<MyCardResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCardResultBean myCardBean, int pos) {
        tv_mycarduse_title = baseViewHolder.getView(R.id.tv_mycarduse_title);
        tv_mycarduse_deadline = baseViewHolder.getView(R.id.tv_mycarduse_deadline);
        rl_card_adapter = baseViewHolder.getView(R.id.rl_card_adapter);
        tv_mycarduse_days = baseViewHolder.getView(R.id.tv_mycarduse_days);
        tv_mycarduse_content = baseViewHolder.getView(R.id.tv_mycarduse_content);
        // Branches are tested in order. is_use 0 with is_expire 0 is the usable state, and is_use
        // 1 with is_expire 0 is the used state. Anything else falls to the last branch, for
        // example is_use 0 with is_expire 1, or 1 with 1.
        if(myCardBean.getIs_use()==0 && myCardBean.getIs_expire()==0){
            tv_mycarduse_title.setText(myCardBean.getCoupon_name());
            // A time_limit of 0 shows the permanent label. Any other value, such as 7, is placed
            // into the days-remaining text.
            if(myCardBean.getTime_limit() != 0){
                tv_mycarduse_deadline.setText("还剩"+myCardBean.getTime_limit()+"天到期");
                tv_mycarduse_deadline.setTextColor(context.getResources().getColor(R.color.tv_color_F96158));
            }else {
                tv_mycarduse_deadline.setText("永久");
                tv_mycarduse_deadline.setTextColor(context.getResources().getColor(R.color.tv_color_F96158));
            }
            rl_card_adapter.setBackgroundResource(R.drawable.icon_mycard_use);
            // back_money is converted by string concatenation, so it is shown exactly as its
            // default string form, with no formatting.
            tv_mycarduse_days.setText(myCardBean.getBack_money()+"");
            tv_mycarduse_days.setTextColor(context.getResources().getColor(R.color.tv_color_F96158));
            tv_mycarduse_content.setText(myCardBean.getDesc());
        }else if(myCardBean.getIs_use()==1 && myCardBean.getIs_expire()==0){
            tv_mycarduse_title.setText(myCardBean.getCoupon_name());
            tv_mycarduse_title.setTextColor(context.getResources().getColor(R.color.tv_color_15));
            tv_mycarduse_deadline.setText("已使用");
            tv_mycarduse_deadline.setTextColor(context.getResources().getColor(R.color.tv_color_99));
            rl_card_adapter.setBackgroundResource(R.drawable.icon_myuse);
            tv_mycarduse_days.setText(myCardBean.getBack_money()+"");
            tv_mycarduse_days.setTextColor(context.getResources().getColor(R.color.tv_color_99));
            tv_mycarduse_content.setText(myCardBean.getDesc());
        }else {
            tv_mycarduse_title.setText(myCardBean.getCoupon_name());
            tv_mycarduse_title.setTextColor(context.getResources().getColor(R.color.tv_color_15));
            tv_mycarduse_deadline.setText("已失效");
            tv_mycarduse_deadline.setTextColor(context.getResources().getColor(R.color.tv_color_99));
            rl_card_adapter.setBackgroundResource(R.drawable.icon_mycard_lose);
            tv_mycarduse_days.setText(myCardBean.getBack_money()+"");
            tv_mycarduse_days.setTextColor(context.getResources().getColor(R.color.tv_color_99));
            tv_mycarduse_content.setText(myCardBean.getDesc());
        }
    }

    @Override
    protected int getItemViewLayoutId(int i, MyCardResultBean myCardBean) {
        return R.layout.item_mycarduse_adapter;
    }

    /**
     * 时间戳转换时间
     * @param timestamp
     * @return
     */
    public static String getStrTime1(String timestamp) {
        String timeString = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The input is read as Unix seconds. Long.valueOf throws NumberFormatException on
        // non-numeric text, and the value is multiplied by 1000 for Date, so "86400" becomes
        // 86,400,000 ms. The date is formatted in the device's default time zone.
        long time = Long.valueOf(timestamp);
        timeString = sdf.format(new Date(time * 1000L));
        return timeString;
    }


}
