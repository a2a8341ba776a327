/*
 * Lists first-level majors, one per row in the item_major_master_list layout, with each label
 * taken from getMajor_one_level_name.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MajorOneLevelBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MajorMasterListAdapter extends SuperBaseAdapter<MajorOneLevelBean> {
    Context context;

    public MajorMasterListAdapter(Context context, List<MajorOneLevelBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MajorOneLevelBean nodesBeans, int pos) {
        // Only the first-level name is written to the row; no click handling is attached here.
        baseViewHolder.setText(R.id.tv_academin_name,nodesBeans.getMajor_one_level_name());
    }

    @Override
    protected int getItemViewLayoutId(int i, MajorOneLevelBean nodesBean) {
        return R.layout.item_major_master_list;
    }
}
