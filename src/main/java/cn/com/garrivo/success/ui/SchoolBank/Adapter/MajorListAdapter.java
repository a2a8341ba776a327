/*
 * Binds each major to a row showing its code and name.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MajorListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MajorListAdapter extends SuperBaseAdapter<MajorListBean> {

    public MajorListAdapter(Context context, List<MajorListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MajorListBean bean, int position) {
        // Joining the code to an empty string turns it into text whatever its field type is. A
        // code of 81200, for example, shows as "81200".
        holder.setText(R.id.item_major_list_code,""+bean.getM_code())
                .setText(R.id.item_major_list_title,bean.getM_name());
    }


    @Override
    protected int getItemViewLayoutId(int viewType, MajorListBean item) {
        return R.layout.item_major_list;
    }

}
