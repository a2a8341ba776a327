/*
 * Shows MyCardUseAlradyBean entries as rows in the item_mycardusealrady_adapter layout, filling
 * only the title view with the bean's name. It uses the same title view id as MyCardUseAdapter but
 * has its own layout, with no state-based styling and no click handling.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyCardUseAlradyBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCardUseAlradyAdapter extends SuperBaseAdapter<MyCardUseAlradyBean> {
    Context context;
    /**
     * @param context
     * @param data    减价卡的列表
     */
    public MyCardUseAlradyAdapter(Context context, List<MyCardUseAlradyBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCardUseAlradyBean myCardBean, int pos) {
        baseViewHolder.setText(R.id.tv_mycarduse_title, myCardBean.getName());
    }

    @Override
    protected int getItemViewLayoutId(int i, MyCardUseAlradyBean myCardBean) {
        return R.layout.item_mycardusealrady_adapter;
    }


}
