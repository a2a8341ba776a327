/*
 * Binds yearly admission records to table rows showing the enrolled count, the entered count, the
 * ratio and the year, with alternating row backgrounds. A zero number or an empty ratio is shown
 * as a dash instead of the raw value.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAdmitBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolAdmitAdapter extends SuperBaseAdapter<SchoolAdmitBean> {

    private Context context;

    public SchoolAdmitAdapter(Context context, List<SchoolAdmitBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolAdmitBean bean, int position) {
        // A zero enrolled count shows as "-". This also hides a count that really is zero.
        if (bean.getEnroll_num() == 0) {
            holder.setText(R.id.item_school_admit_sum, "-");
        } else {
            holder.setText(R.id.item_school_admit_sum, "" + bean.getEnroll_num());
        }
        if (bean.getEnter_num() == 0) {
            holder.setText(R.id.item_school_admit_num, "-");
        } else {
            holder.setText(R.id.item_school_admit_num, "" + bean.getEnter_num());
        }
        // The ratio is text. Only null or empty shows "-", so a ratio of "0" is shown as it is.
        if (TextUtils.isEmpty(bean.getRatio())) {
            holder.setText(R.id.item_school_admit_ratio, "-");
        } else {
            holder.setText(R.id.item_school_admit_ratio, "" + bean.getRatio());
        }
        if (bean.getYear() == 0 ) {
            holder.setText(R.id.item_school_admit_year, "-");
        } else {
            holder.setText(R.id.item_school_admit_year, "" + bean.getYear());
        }
        LinearLayout linearLayout = holder.getView(R.id.item_school_admit_lay);
        // (position + 1) % 2 == 1 is true for even positions. Position 0 gives 1 % 2 = 1, the gray
        // #f8f8f8, and position 1 gives 2 % 2 = 0, white. So the first, third and later
        // odd-numbered rows are shaded.
        if ((position + 1) % 2 == 1) {
            linearLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
        } else {
            linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    protected int getItemViewLayoutId(int viewType, SchoolAdmitBean item) {
        return R.layout.item_school_admit;
    }
}
