/*
 * Lists SelectMajorCollegeBean items as one text row each, showing the value of getSchool_names in
 * item_select_major_college.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SelectMajorCollegeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectMajorCollegeAdapter extends SuperBaseAdapter<SelectMajorCollegeBean> {
    private Context context;

    public SelectMajorCollegeAdapter(Context context, List<SelectMajorCollegeBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SelectMajorCollegeBean item) {
        return R.layout.item_select_major_college;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMajorCollegeBean item, int position) {
        // Whatever getSchool_names returns is shown verbatim; the adapter does no splitting or
        // formatting of it.
        holder.setText(R.id.item_select_major_college_tv,item.getSchool_names());
    }

}
