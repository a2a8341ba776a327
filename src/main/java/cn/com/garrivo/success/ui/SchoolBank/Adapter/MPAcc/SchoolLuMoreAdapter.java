/*
 * Binds rows of yearly figures to item_school_lu_more. convert reads one bean and writes the year,
 * study mode, head count, highest, lowest and average values, and a remark into seven TextViews
 * looked up by id. Each value is turned into a String, either by a unit suffix such as 年 or 人 or
 * by appending an empty string. A missing remark falls back to a dash.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolLuBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolLuMoreAdapter extends SuperBaseAdapter<SchoolLuBean> {


    private Context context;

    public SchoolLuMoreAdapter(Context context, List<SchoolLuBean> data) {
        super(context, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, SchoolLuBean item, int itemPosition) {
        TextView major_detail_luqu_year=(TextView)holder.getView(R.id.major_detail_luqu_year) ;
        TextView major_detail_luqu_type=(TextView)holder.getView(R.id.major_detail_luqu_type) ;
        TextView major_detail_luqu_people=(TextView)holder.getView(R.id.major_detail_luqu_people) ;
        TextView major_detail_luqu_highest=(TextView)holder.getView(R.id.major_detail_luqu_highest) ;
        TextView major_detail_luqu_lowest=(TextView)holder.getView(R.id.major_detail_luqu_lowest) ;
        TextView major_detail_luqu_average=(TextView)holder.getView(R.id.major_detail_luqu_average) ;
        TextView major_detail_luqu_desc=(TextView)holder.getView(R.id.major_detail_luqu_desc) ;
        major_detail_luqu_year.setText(item.getYear()+"年");
        // Code 1 shows "全日制" and code 2 shows "非全日制"; other codes set nothing on this view.
        if(item.getSystem()==1){
            major_detail_luqu_type.setText("全日制");
        }else  if(item.getSystem()==2){
            major_detail_luqu_type.setText("非全日制");
        }
        major_detail_luqu_people.setText(item.getLq_number()+"人");
        // Appending "" hands setText a String, so the value itself is shown; TextView.setText(int)
        // would instead read an int as a string resource ID.
        major_detail_luqu_highest.setText(item.getHighest()+"");
        major_detail_luqu_lowest.setText(item.getMinimum()+"");
        major_detail_luqu_average.setText(item.getAverage()+"");
        // TextUtils.isEmpty is true for null as well as "", so a missing or empty remark shows
        // "-".
        if(!TextUtils.isEmpty(item.getRemarks())){
            major_detail_luqu_desc.setText(item.getRemarks());
        }else {
            major_detail_luqu_desc.setText("-");
        }
    }
    @Override
    protected int getItemViewLayoutId(int position, SchoolLuBean item) {
        return R.layout.item_school_lu_more;
    }
}
