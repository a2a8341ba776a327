/*
 * Binds point-history beans to rows of item_my_integral. Each row shows a signed, colored point
 * change, a description and a creation time. The time is formatted from epoch seconds by the
 * static helper.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Integral.MyIntegralBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Describe 	积分明细adapter
 */

public class MyIntegralAdapter extends SuperBaseAdapter<MyIntegralBean> {
    private Context context;

    public MyIntegralAdapter(Context context, List<MyIntegralBean> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyIntegralBean bean, int i) {
        TextView update= (TextView) holder.getView(R.id.item_my_integral_update);
        // An is_pay of 1 is a gain, shown with "+" in theme blue, and 2 is a deduction, shown with
        // "-" in orange. For any other value this row sets neither the text nor the color of the
        // update view.
        if (bean.getIs_pay()==1){
            update.setText("+"+bean.getIntegral()+"积分");
            update.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        }else if(bean.getIs_pay()==2){
            update.setText("-"+bean.getIntegral()+"积分");
            update.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_orange_color));
        }
        holder.setText(R.id.item_my_integral_desc,bean.getDesc_info())
                .setText(R.id.item_my_integral_time,getStrTime1(bean.getCreatetime()+""));
    }

    @Override
    protected int getItemViewLayoutId(int i, MyIntegralBean bean) {
        return R.layout.item_my_integral;
    }

    /**
     * 获取日期
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // The seconds are converted to milliseconds, as in 1291778220 × 1000. The output keeps
        // minutes but drops seconds.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
