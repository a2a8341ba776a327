/*
 * Binds one row of yearly score figures per SchoolGrandeBean in a SuperBaseAdapter list. Each row
 * shows the year, the total, and the politics, English and two subject scores, then gets a striped
 * background by position. The library calls getItemViewLayoutId to inflate item_school_grade and
 * convert to fill it.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolGrandeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolGradeAdapter extends SuperBaseAdapter<SchoolGrandeBean> {
    private Context context;

    public SchoolGradeAdapter(Context context, List<SchoolGrandeBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolGrandeBean item) {
        return R.layout.item_school_grade;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolGrandeBean item, int position) {
        // Every numeric field follows the same rule: 0 is shown as "-" and any other value as its
        // decimal text, e.g. 365 shows "365". A score of 0 and an unset field therefore look the
        // same.
        if (item.getEnglish_score() == 0) {
            holder.setText(R.id.item_school_grade_english, "-");
        } else {
            holder.setText(R.id.item_school_grade_english, item.getEnglish_score() + "");
        }

        if (item.getGross_score() == 0) {
            holder.setText(R.id.item_school_grade_sum, "-");
        } else {
            holder.setText(R.id.item_school_grade_sum, item.getGross_score() + "");
        }

        if (item.getPolitics_score() == 0) {
            holder.setText(R.id.item_school_grade_politics, "-");
        } else {
            holder.setText(R.id.item_school_grade_politics, item.getPolitics_score() + "");
        }

        if (item.getYear() == 0) {
            holder.setText(R.id.item_school_grade_year, "-");
        } else {
            holder.setText(R.id.item_school_grade_year, item.getYear() + "");
        }

        if (item.getSub_one_score() == 0) {
            holder.setText(R.id.item_school_grade_one, "-");
        } else {
            holder.setText(R.id.item_school_grade_one, item.getSub_one_score() + "");
        }

        if (item.getSub_two_score() == 0) {
            holder.setText(R.id.item_school_grade_two, "-");
        } else {
            holder.setText(R.id.item_school_grade_two, item.getSub_two_score() + "");
        }

        // Position 0 gives (0 + 1) % 2 == 1, so rows 0, 2, 4 get #f8f8f8 and rows 1, 3, 5 get
        // #ffffff. Both branches set a color, so a recycled row never keeps the shade of its
        // previous position.
        LinearLayout lay =(LinearLayout) holder.getView(R.id.item_school_grade_lay);
        if ((position + 1) % 2 == 1) {
            lay.setBackgroundColor(Color.parseColor("#f8f8f8"));
        } else {
            lay.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

}
