/*
 * Shows one tuition row per SchoolTuitionBean with fee, recruit type and year, striped by position
 * like the grade table.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolTuitionBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolTuitionAdapter extends SuperBaseAdapter<SchoolTuitionBean> {
    private Context context;

    public SchoolTuitionAdapter(Context context, List<SchoolTuitionBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolTuitionBean item) {
        return R.layout.item_school_tuition;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolTuitionBean item, int position) {
        // A fee of 0 shows "-"; otherwise the number is followed by 万, so 2 shows "2万".
        if (item.getTuition() == 0) {
            holder.setText(R.id.item_school_tuition_fee, "-");
        } else {
            holder.setText(R.id.item_school_tuition_fee, item.getTuition() + "万");
        }

        // Recruit type is text, so emptiness rather than zero triggers the dash, and
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(item.getRecruit_type())) {
            holder.setText(R.id.item_school_tuition_type, "-");
        } else {
            holder.setText(R.id.item_school_tuition_type, item.getRecruit_type() + "");
        }

        if (item.getYear() == 0) {
            holder.setText(R.id.item_school_tuition_year, "-");
        } else {
            holder.setText(R.id.item_school_tuition_year, item.getYear() + "");
        }

        // The row container is looked up by item_school_grade_lay, which item_school_tuition must
        // define for the cast and call to succeed. Positions 0, 2, 4 get #f8f8f8 and positions 1,
        // 3, 5 get #ffffff.
        LinearLayout lay =(LinearLayout) holder.getView(R.id.item_school_grade_lay);
        if ((position + 1) % 2 == 1) {
            lay.setBackgroundColor(Color.parseColor("#f8f8f8"));
        } else {
            lay.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

}
