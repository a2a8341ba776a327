/*
 * Lists MyCardResultBean cards in the item_mycardlose_adapter layout and sets only the coupon name
 * in the title view. MyCardUseAdapter picks styles from the is_use and is_expire flags; this
 * adapter instead applies the same plain binding to every card it receives.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyCardResultBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCardUseLoseAdapter extends SuperBaseAdapter<MyCardResultBean> {
    Context context;
    /**
     * @param context
     * @param data    减价卡的列表
     */
    public MyCardUseLoseAdapter(Context context, List<MyCardResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCardResultBean myCardBean, int pos) {
        baseViewHolder.setText(R.id.tv_mycarduse_title, myCardBean.getCoupon_name());
    }

    @Override
    protected int getItemViewLayoutId(int i, MyCardResultBean myCardBean) {
        return R.layout.item_mycardlose_adapter;
    }


}
