/*
 * Shows each SchoolNewsInfo as a single title line, inflating item_school_college for every row;
 * unlike SchoolNewsAdapter it shows no date.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolNewsInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolInfoNewsAdapter extends SuperBaseAdapter<SchoolNewsInfo> {
    private Context context;

    public SchoolInfoNewsAdapter(Context context, List<SchoolNewsInfo> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolNewsInfo item) {
        return R.layout.item_school_college;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolNewsInfo item, int position) {
        // Only the title is bound, so other fields of the item have no effect on this list.
        holder.setText(R.id.school_college_title, item.getTitle());
    }

}
