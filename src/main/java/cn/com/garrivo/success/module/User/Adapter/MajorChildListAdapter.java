/*
 * Renders third-level major entries as single-line rows in the item_major_child_list layout.
 * MajorListAdapter creates one of these for each parent row whose third-level list is non-empty,
 * passing that list as the data. This class does no click wiring of its own; the parent attaches
 * an item click listener through the base class.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MajorChildListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MajorChildListAdapter extends SuperBaseAdapter<MajorChildListBean> {

    public MajorChildListAdapter(Context context, List<MajorChildListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MajorChildListBean majorChildListBean, int pos) {
        // The label is the three-level code, one space, then the three-level name.
        baseViewHolder.setText(R.id.item_child_major_title,majorChildListBean.getMajor_three_level_code()+ " " +majorChildListBean.getMajor_three_level_name());
    }

    @Override
    protected int getItemViewLayoutId(int i, MajorChildListBean majorChildListBean) {
        return R.layout.item_major_child_list;
    }
}
