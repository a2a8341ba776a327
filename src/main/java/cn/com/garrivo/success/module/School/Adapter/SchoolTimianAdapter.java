/*
 * Binds one interview-schedule row per SchoolTimianBean: the year, then the batch, interview time,
 * online deadline and remarks, each shown as given or as "---" when it is null or empty.
 */
package cn.com.garrivo.success.module.School.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Model.SchoolTimianBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 院校面试
 */
public class SchoolTimianAdapter extends SuperBaseAdapter<SchoolTimianBean> {
    private Context context;
    private String[] types=new String[]{"-","自主划线","国家线","院校线","学院线","预审线"};

    public SchoolTimianAdapter(Context context, List<SchoolTimianBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolTimianBean item, int position) {
        TextView timianYear=(TextView) holder.getView(R.id.major_detail_timian_year);
        TextView timianPici=(TextView) holder.getView(R.id.major_detail_timian_num);
        TextView timianTime=(TextView) holder.getView(R.id.major_detail_timian_time);
        TextView timianEnd=(TextView) holder.getView(R.id.major_detail_timian_end);
        TextView timianNote=(TextView) holder.getView(R.id.major_detail_timian_note);

        // Adding "" makes the year display as text and not as a resource id.
        timianYear.setText(item.getYear()+"");

        // Each optional text field below uses the same rule: the value if it is non-empty,
        // otherwise "---".
        if (!TextUtils.isEmpty(item.getBatch())){
            timianPici.setText(item.getBatch());
        }else {
            timianPici.setText("---");
        }

        if (!TextUtils.isEmpty(item.getView_time())){
            timianTime.setText(item.getView_time());
        }else {
            timianTime.setText("---");
        }

        if (!TextUtils.isEmpty(item.getNet_end_time())){
            timianEnd.setText(item.getNet_end_time());
        }else {
            timianEnd.setText("---");
        }

        if (!TextUtils.isEmpty(item.getRemarks())){
            timianNote.setText(item.getRemarks());
        }else {
            timianNote.setText("---");
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolTimianBean item) {
        return R.layout.item_school_timian_more;
    }

}
