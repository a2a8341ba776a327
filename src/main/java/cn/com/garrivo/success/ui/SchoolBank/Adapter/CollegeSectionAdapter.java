/*
 * Binds each college section to a row that shows its name, and highlights the row whose select
 * flag is 1. The row layout is the same one the expandable section list uses.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.YardListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CollegeSectionAdapter extends SuperBaseAdapter<YardListBean> {

    private Context context;
    private List<YardListBean> data;
    private int index;
    private SparseBooleanArray expandState = new SparseBooleanArray();

    public CollegeSectionAdapter(Context context, List<YardListBean> data, int index) {
        super(context, data);
        this.context = context;
        this.data = data;
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder holder, YardListBean bean, int position) {
        TextView textView = holder.getView(R.id.college_section_title);
        RelativeLayout layout = holder.getView(R.id.college_section_lay);
        // Only a select value of 1 gives the light background and accent text, and only 0 gives
        // the gray background and dark text. Any other value leaves the colors the recycled row
        // last had.
        if (bean.getSelect() == 1) {
            layout.setBackgroundColor(Color.parseColor("#fafafa"));
            textView.setTextColor(Color.parseColor("#00d6a3"));
        } else if (bean.getSelect() == 0) {
            layout.setBackgroundColor(Color.parseColor("#f3f3f3"));
            textView.setTextColor(Color.parseColor("#333333"));
        }
        // The title is set after the colors, so only the text comes from the bean. The view
        // styling comes from the branch above.
        holder.setText(R.id.college_section_title, bean.getSi_name());
    }


    @Override
    protected int getItemViewLayoutId(int viewType, YardListBean item) {
        return R.layout.item_college_section;
    }


}
