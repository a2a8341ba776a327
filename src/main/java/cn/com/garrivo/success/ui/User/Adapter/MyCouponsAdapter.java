/*
 * Binds coupon beans to list rows: each row shows title, amount, the spend threshold as 满X可用, a
 * description and a validity range built from two timestamps in seconds. The constructor's type
 * picks one layout for every row, so each adapter instance shows a single coupon tab.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Coupons.MyCouponsBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCouponsAdapter extends SuperBaseAdapter<MyCouponsBean> {

    private Context context;
    /**
     * 1 可使用
     * 2 历史
     * 3 不可使用
     */
    private int type;

    public MyCouponsAdapter(Context context, List<MyCouponsBean> data, int type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    /**
     * The validity text reads 有效期 followed by the start and end dates, each in yyyy,MM,dd form and
     * joined by a hyphen.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyCouponsBean item, int position) {

        /*
         * 标题
         * 金额
         * 满多少元可使用
         * 有效期截止日期
         * 使用范围
         *
         * */
        holder.setText(R.id.item_my_coupons_title, item.title)
                .setText(R.id.item_my_coupons_money, item.amount)
                .setText(R.id.item_my_coupons_fee, "满" + item.fee + "可用")
                .setText(R.id.item_my_coupons_info, item.info)
                .setText(R.id.item_my_coupons_date, "有效期" + getStrTime1(item.starttime + "") + "-" + getStrTime1(item.failuretime + ""));
    }

    @Override
    protected int getItemViewLayoutId(int position, MyCouponsBean item) {
        // Types 1, 2 and 3 pick the usable, used and expired layouts; any other value falls back
        // to the usable one.
        if (type == 1) {
            return R.layout.item_my_coupons_can;
        } else if (type == 2) {
            return R.layout.item_my_coupons_used;
        } else if (type == 3) {
            return R.layout.item_my_coupons_outdate;
        }
        return R.layout.item_my_coupons_can;

    }

    /**
     * Turns a timestamp string in seconds into year,month,day in the device's default time zone; a
     * non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        // 这种是使用的java语言中的SimpleDateFormat类的format()方法，
        // 它可以接受一个java.util.Date对象作为时间参数，也可以接收一个表示总毫秒数的 long 值作为时间参数
        return re_StrTime;
    }
}
