/*
 * Binds rows to item_school_zhao_more. convert looks up five TextViews and writes the year, study
 * mode, two head counts and a remark from the bean. Counts get the suffix 人 and the year gets 年.
 * An empty remark is shown as "-".
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolZhaoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolZhaoMoreAdapter extends SuperBaseAdapter<SchoolZhaoBean> {


    private Context context;

    public SchoolZhaoMoreAdapter(Context context, List<SchoolZhaoBean> data) {
        super(context, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, SchoolZhaoBean item, int itemPosition) {

        TextView major_detail_zhaosehng_year=(TextView)holder.getView(R.id.major_detail_zhaosehng_year ) ;
        TextView major_detail_zhaosehng_type=(TextView)holder.getView(R.id.major_detail_zhaosehng_type) ;
        TextView major_detail_zhaosehng_people=(TextView)holder.getView(R.id.major_detail_zhaosehng_people) ;
        TextView major_detail_zhaosehng_tuimian=(TextView)holder.getView(R.id.major_detail_zhaosehng_tuimian) ;
        TextView major_detail_zhaosehng_desc=(TextView)holder.getView(R.id.major_detail_zhaosehng_desc ) ;

        major_detail_zhaosehng_year.setText(item.getYear()+"年");
        // Code 1 shows "全日制" and code 2 shows "非全日制"; other codes set no text.
        if(item.getSystem()==1){
            major_detail_zhaosehng_type.setText("全日制");
        }else  if(item.getSystem()==2){
            major_detail_zhaosehng_type.setText("非全日制");
        }
        // Concatenating 人 both labels the count and turns the number into a String for setText.
        major_detail_zhaosehng_people.setText(item.getNumber()+"人");
        major_detail_zhaosehng_tuimian.setText(item.getTm_number()+"人");
        // A null or empty remark falls back to "-", so the description view always receives text.
        if(!TextUtils.isEmpty(item.getRemarks())){
            major_detail_zhaosehng_desc.setText(item.getRemarks());
        }else{
            major_detail_zhaosehng_desc.setText("-");
        }



    }
    @Override
    protected int getItemViewLayoutId(int position, SchoolZhaoBean item) {
        return R.layout.item_school_zhao_more;
    }
}
