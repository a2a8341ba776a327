/*
 * Binds one admissions row per SchoolZhaoshengBean: the year with "年", the study-mode label, the
 * planned and exempt-admission counts with "人", and the remarks, or "-" when there are none.
 */
package cn.com.garrivo.success.module.School.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Model.SchoolZhaoshengBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 院校招生更多
 */
public class SchoolZhaoMoreAdapter extends SuperBaseAdapter<SchoolZhaoshengBean> {
    private Context context;

    public SchoolZhaoMoreAdapter(Context context, List<SchoolZhaoshengBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolZhaoshengBean item, int position) {
        TextView zhaoYear=(TextView) holder.getView(R.id.major_detail_zhaosehng_year);
        TextView zhaoType=(TextView) holder.getView(R.id.major_detail_zhaosehng_type);
        TextView zhaoPeople=(TextView) holder.getView(R.id.major_detail_zhaosehng_people);
        TextView zhaoTuimian=(TextView) holder.getView(R.id.major_detail_zhaosehng_tuimian);
        TextView zhaoWeburl=(TextView) holder.getView(R.id.major_detail_zhaosehng_desc);
        zhaoYear.setText(item.getYear()+"年");
        // 1 is full-time and 2 is part-time.
        if (item.getSystem()==1){
            zhaoType.setText("全日制");
        }else if (item.getSystem()==2){
            zhaoType.setText("非全日制");
        }
        // Both counts are turned into text by concatenating them with the unit "人".
        zhaoPeople.setText(item.getNumber()+"人");
        zhaoTuimian.setText(item.getTm_number()+"人");
        // Null or empty remarks show "-".
        if (!TextUtils.isEmpty(item.getRemarks())){
            zhaoWeburl.setText(item.getRemarks());
        }else {
            zhaoWeburl.setText("-");
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolZhaoshengBean item) {
        return R.layout.item_school_zhao_more;
    }

}
