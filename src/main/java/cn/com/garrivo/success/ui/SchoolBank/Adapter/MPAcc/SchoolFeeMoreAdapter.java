/*
 * Binds fee rows to item_school_fee_more, where each row shows a study mode, a tuition figure, a
 * study length and a year range. convert fills four TextViews from the bean. The static getStrTime
 * turns second-based timestamps into year labels, and an end year of 0 stands for an open range.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolFeeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SchoolFeeMoreAdapter extends SuperBaseAdapter<SchoolFeeBean> {

    private Context context;

    public SchoolFeeMoreAdapter(Context context, List<SchoolFeeBean> data) {
        super(context, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, SchoolFeeBean item, int itemPosition) {
      TextView fee_type=(TextView)holder.getView(R.id.major_detail_fee_type) ;
        TextView fee_num=(TextView)holder.getView(R.id.major_detail_fee_num) ;
        TextView fee_xuezhi=(TextView)holder.getView(R.id.major_detail_fee_xuezhi) ;
        TextView fee_time=(TextView)holder.getView(R.id.major_detail_fee_time) ;
        // System code 1 shows "全日制" and code 2 shows "非全日制"; any other code sets no text on this
        // view.
        if(item.getSystem()==1){
            fee_type.setText("全日制");
        }else  if(item.getSystem()==2){
            fee_type.setText("非全日制");
        }
        fee_num.setText(item.getTuition()+"万元");
        fee_xuezhi.setText(item.getStudy_year()+"年");
        String endtime="";
        // An end value of 0 is shown as "至今" and is not passed to getStrTime, so the row reads
        // start-至今.
        if(item.getEnd_year()==0){
            endtime="至今";
        }else {
            endtime=getStrTime(""+item.getEnd_year());
        }
       fee_time.setText(getStrTime(""+item.getStart_year())+"-"+endtime);
    }

    /**
     * Parses s as seconds since the epoch and multiplies by 1000 to get milliseconds for Date. It
     * then formats only the year with the suffix 年 in the default zone, so "1500000000" becomes
     * 1500000000000 ms before formatting. A non-numeric s throws NumberFormatException.
     */
    public static String getStrTime(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }


    @Override
    protected int getItemViewLayoutId(int position, SchoolFeeBean item) {
        return R.layout.item_school_fee_more;
    }
}
