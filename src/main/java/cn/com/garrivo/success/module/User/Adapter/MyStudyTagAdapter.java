/*
 * Binds each MyStudyTagBean to a titled section that holds a nested three-column grid of its
 * majors. Each bind builds a fresh MyChildStudyTagAdapter over the bean's major list. Its item
 * clicks flip that major's is_sel between 1 and 0 directly on the bean and then redraw the grid,
 * so the selection lives in the data list the host passed in.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyStudyTagBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyStudyTagAdapter extends SuperBaseAdapter<MyStudyTagBean> {
    Context context;

    public MyStudyTagAdapter(Context context, List<MyStudyTagBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyStudyTagBean t) {
        return R.layout.item_study_tag_adapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyStudyTagBean user, int normalPosition) {

        // A null or empty major list clears the nested grid's adapter; the title is still set.
        if (user.getMajorList() != null && user.getMajorList().size() > 0) {
            MyChildStudyTagAdapter myChildStudyTagAdapter = new MyChildStudyTagAdapter(context, user.getMajorList());
            // Toggle rule: a major with is_sel 1 becomes 0, and any other value becomes 1. Only
            // the nested adapter is refreshed, not this outer row.
            myChildStudyTagAdapter.setOnItemClickListener(position -> {
                if (user.getMajorList().get(position).getIs_sel() == 1) {
                    user.getMajorList().get(position).setIs_sel(0);
                } else {
                    user.getMajorList().get(position).setIs_sel(1);
                }
                myChildStudyTagAdapter.notifyDataSetChanged();
            });
            RecyclerView item_study_tag_recyclerview = holder.getView(R.id.item_study_tag_recyclerview);
            // A new three-column layout manager is attached on each bind and replaces the one the
            // recycled view held.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            item_study_tag_recyclerview.setAdapter(myChildStudyTagAdapter);
            item_study_tag_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView item_study_tag_recyclerview = holder.getView(R.id.item_study_tag_recyclerview);
            // Clearing the adapter keeps a recycled view from showing the previous section's
            // majors.
            item_study_tag_recyclerview.setAdapter(null);
        }
        holder.setText(R.id.item_study_tag_title, user.getMajor_name());

    }

}
