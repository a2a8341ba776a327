/*
 * Binds score rows to item_school_score_more. convert maps coded integer fields to fixed labels:
 * A/B line, directional status, category from the types table and study mode. Numeric fields are
 * written as strings, and "-" is substituted for unrecognised codes and empty remarks. The types
 * array is shared by all rows and is indexed directly by the bean's type code.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SChoolSCoreBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolScoreMoreAdapter extends SuperBaseAdapter<SChoolSCoreBean> {


    private Context context;

    public SchoolScoreMoreAdapter(Context context, List<SChoolSCoreBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Labels are indexed by getType(): 0 gives "-" and 1 to 5 give the five category names. A code
     * outside 0..5 throws ArrayIndexOutOfBoundsException in convert.
     */
    private String[] types={"-","自主划线","国家线","院校线","学院线","预审线"};
    @Override
    protected void convert(BaseViewHolder holder, SChoolSCoreBean item, int itemPosition) {

        TextView major_detail_score_ab=(TextView)holder.getView(R.id.major_detail_score_ab) ;
        TextView major_detail_score_english=(TextView)holder.getView(R.id.major_detail_score_english) ;
        TextView major_detail_score_politics=(TextView)holder.getView(R.id.major_detail_score_politics ) ;

        TextView major_detail_score_sum=(TextView)holder.getView(R.id.major_detail_score_sum) ;
        TextView major_detail_score_dingxiang=(TextView)holder.getView(R.id.major_detail_score_dingxiang) ;
        TextView major_detail_score_direction=(TextView)holder.getView(R.id.major_detail_score_direction) ;
        TextView major_detail_score_fenlei=(TextView)holder.getView(R.id.major_detail_score_fenlei) ;
        TextView major_detail_score_year=(TextView)holder.getView(R.id.major_detail_score_year) ;
        TextView major_detail_score_type=(TextView)holder.getView(R.id.major_detail_score_type) ;
        // is_ab 1 maps to "A线", 2 maps to "B线" and anything else maps to "-". Every branch sets
        // text, so a reused row never keeps an earlier label.
        if(item.getIs_ab()==1){
            major_detail_score_ab.setText("A线");
        }else  if(item.getIs_ab()==2){
            major_detail_score_ab.setText("B线");
        }else{
            major_detail_score_ab.setText("-");
        }
        // Appending "" passes a String, so setText shows the number instead of treating an int as
        // a resource ID.
        major_detail_score_english.setText(item.getEnglish()+"");
        major_detail_score_politics.setText(item.getExam()+"");
        major_detail_score_sum.setText(item.getTotal_points()+"");
        // Directional code 1 shows "定向", 2 shows "非定向", and any other value shows "-".
        if(item.getIs_directionally()==1){
            major_detail_score_dingxiang.setText("定向");
        }else  if(item.getIs_directionally()==2){
            major_detail_score_dingxiang.setText("非定向");
        }else{
            major_detail_score_dingxiang.setText("-");
        }
        // The remark goes into the direction view, and a null or empty remark shows "-".
        if(!TextUtils.isEmpty(item.getRemarks())){
            major_detail_score_direction.setText(item.getRemarks());
        }else{
            major_detail_score_direction.setText("-");
        }
        // Example: type 2 selects types[2], the third label, and type 0 shows the dash.
        major_detail_score_fenlei.setText(types[item.getType()]);
        major_detail_score_year.setText(item.getYear()+"年");
        // Only codes 1 and 2 set the study-mode text; other codes leave the view unchanged.
        if(item.getSystem()==1){
            major_detail_score_type.setText("全日制");
        }else  if(item.getSystem()==2){
            major_detail_score_type.setText("非全日制");
        }



    }
    @Override
    protected int getItemViewLayoutId(int position, SChoolSCoreBean item) {
        return R.layout.item_school_score_more;
    }
}
