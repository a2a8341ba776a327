/*
 * Adapter for the schools inside one group of the school picker. It colours each school by
 * isSelect and sends taps to onSelectChildListener. ApplySchoolListAdapter makes one per group.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Schools to pick from; one already chosen (isSelect 1) is greyed. A tap goes to the listener with
 * the school's index in the list.
 */
public class ApplySchoolChildAdapter extends SuperBaseAdapter<SchoolListBean> {
    private onSelectChildListener onSelectChildListener;

    public ApplySchoolChildAdapter(Context context, List<SchoolListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolListBean item, int position) {
        TextView tv = holder.getView(R.id.item_select_major_college_tv);
        tv.setText(item.getSchool_name());
        // A school with isSelect 1 gets the light colour, and any other value gets the dark one.
        tv.setTextColor(item.getIsSelect() == 1 ? Color.parseColor("#D4D4D4") : Color.parseColor("#151515"));
        tv.setOnClickListener(v -> {
            // Greyed schools still send taps; telling them apart is the listener's job. position
            // is the index inside this group's list.
            if (onSelectChildListener != null) {
                onSelectChildListener.onSelectChild(v, item, position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolListBean item) {
        return R.layout.item_select_major_college;
    }

    public void setOnSelectChildListener(onSelectChildListener listener) {
        this.onSelectChildListener = listener;
    }

    public interface onSelectChildListener {
        void onSelectChild(View view, SchoolListBean bean, int position);
    }
}
