/*
 * Binds one tuition row per SchoolFeeBean: the study-mode label, the tuition amount in 万元, the
 * years of study, and a span from the start year to the end year, with each year derived from a
 * Unix timestamp in seconds.
 */
package cn.com.garrivo.success.module.School.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Model.SchoolFeeBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 院校学费更多
 */
public class SchoolFeeMoreAdapter extends SuperBaseAdapter<SchoolFeeBean> {
    private Context context;

    public SchoolFeeMoreAdapter(Context context, List<SchoolFeeBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolFeeBean item, int position) {
        TextView feeType=(TextView) holder.getView(R.id.major_detail_fee_type);
        TextView feeNum=(TextView) holder.getView(R.id.major_detail_fee_num);
        TextView feeXuezhi=(TextView) holder.getView(R.id.major_detail_fee_xuezhi);
        TextView feeTime=(TextView) holder.getView(R.id.major_detail_fee_time);

        // System code 1 is full-time and 2 is part-time.
        if (item.getSystem()==1){
            feeType.setText("全日制");
        }else if (item.getSystem()==2){
            feeType.setText("非全日制");
        }
        feeNum.setText(item.getTuition()+"万元");

        feeXuezhi.setText(item.getStudy_year()+"年");

        String endYear;
        // An end_year of 0 means the fee still applies, so the span ends in "至今".
        if (item.getEnd_year()==0){
            endYear= "至今";
        }else {
            endYear=getStrTime(item.getEnd_year()+"");
        }

        feeTime.setText(getStrTime(item.getStart_year()+"")+
                "-"+endYear);

    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolFeeBean item) {
        return R.layout.item_school_fee_more;
    }

    /**
     * Parses the text as seconds since the epoch, multiplies by 1000 to get Date milliseconds, and
     * formats only the year with a "年" suffix in the default time zone; for example 1291778220
     * gives "2010年". Text that is not a number makes Long.valueOf throw.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }



}
