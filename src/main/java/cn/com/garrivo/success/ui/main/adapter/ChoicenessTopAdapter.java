/*
 * Shows news items as text-only rows in item_choiceness_top, each with its title and addtime
 * value. No image or click handling is attached, and no context is kept.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeNewsBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ChoicenessTopAdapter extends SuperBaseAdapter<HomeNewsBean> {
    public ChoicenessTopAdapter(Context context, List<HomeNewsBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNewsBean item, int position) {
        holder.setText(R.id.item_choiceness_top_title,item.title)
              .setText(R.id.item_choiceness_top_date,item.addtime);
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeNewsBean item) {
        return R.layout.item_choiceness_top;
    }

}
