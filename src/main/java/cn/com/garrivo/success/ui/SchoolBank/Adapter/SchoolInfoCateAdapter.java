/*
 * Lists category names from SchoolCateListBean in item_school_info_cate rows, hiding the divider
 * view on every third row.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolCateListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolInfoCateAdapter extends SuperBaseAdapter<SchoolCateListBean> {
    private Context context;

    public SchoolInfoCateAdapter(Context context, List<SchoolCateListBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolCateListBean item) {
        return R.layout.item_school_info_cate;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolCateListBean item, int position) {
        holder.setText(R.id.item_school_info_cate_title, item.getCate_name());
        View view = holder.getView(R.id.item_school_info_cate_line);
        // Positions 2, 5, 8 and so on satisfy (position + 1) % 3 == 0 and lose the divider. The
        // else branch restores it, because a recycled view may arrive with it hidden.
        if ((position + 1) % 3 == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
