/*
 * Chooses a row layout for each coupon and fills in its title, amount, minimum spend, info and
 * validity range. In selecting mode (type 1), each row's layout follows the item's isselect flag.
 * In any other mode, every row uses one fixed layout. The validity text is built from two
 * timestamps in seconds through getStrTime1.
 */
package cn.com.garrivo.success.ui.Order.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Coupons.SelectCouponsBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SelectCouponAdapter extends SuperBaseAdapter<SelectCouponsBean> {

    private Context mContext;
    private int type;

    public SelectCouponAdapter(Context context, List<SelectCouponsBean> data, int type) {
        super(context, data);
        mContext = context;
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, SelectCouponsBean item) {
        if (type == 1) {//准备选择  1：选中   2：不可用
            // An isselect of 2 gets the out-of-date layout, while 1 and any other value, such as
            // an unset 0, fall back to the select layout.
            if (item.isselect == 1){
                return R.layout.item_my_coupons_select;
            } else if (item.isselect == 2){
                return R.layout.item_my_coupons_outdate;
            } else {
                return R.layout.item_my_coupons_select;
            }
        } else {
            return R.layout.item_my_coupons_can;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCouponsBean item, int position) {
        holder.setText(R.id.item_my_coupons_title,item.title)
                .setText(R.id.item_my_coupons_money,item.amount)
                .setText(R.id.item_my_coupons_fee,"满"+item.fee+"可用")
                .setText(R.id.item_my_coupons_info,item.info)
                .setText(R.id.item_my_coupons_date,"有效期" + getStrTime1(item.starttime+"") + "-" + getStrTime1(item.failuretime+""));

    }

    /**
     * Treats the string as whole seconds, so "90" becomes 90000 ms before it is formatted in the
     * default time zone; a non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime1(String timeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l*1000));
    }
}
