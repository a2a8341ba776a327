/*
 * Binds recommended majors to single-line rows that read as the major name followed by its section
 * name in brackets.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolRecommendMajor;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolCollegeAdapter extends SuperBaseAdapter<SchoolRecommendMajor> {

    private Context context;

    public SchoolCollegeAdapter(Context context, List<SchoolRecommendMajor> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, SchoolRecommendMajor bean, int position) {
        // Example: m_name "Accounting" with si_name "Business" gives "Accounting (Business)". A
        // null part is joined in as the text "null".
        holder.setText(R.id.school_college_title, bean.getM_name() + " (" + bean.getSi_name() + ")");
    }


    @Override
    protected int getItemViewLayoutId(int viewType, SchoolRecommendMajor item) {
        return R.layout.item_school_college;
    }


}
