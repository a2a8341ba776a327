/*
 * Binds each category entry into a single text line made of its child alias, a full-width colon,
 * the start time and the end time joined by a dash. Both times arrive as Unix seconds, are
 * multiplied by 1000 into milliseconds and are formatted in the device's default time zone.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestMokaoSubjectAdapter extends SuperBaseAdapter<MokaoCateBean> {
    private Context context;
    public TestMokaoSubjectAdapter(Context context, List<MokaoCateBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MokaoCateBean item, int position) {
        holder.setText(R.id.item_test_mokao_subject_tv, item.getChild_alias()+"："+getStrTime(item.getStart_time()+"")+"-"+getStrEndTime(item.getEnd_time()+""));
    }
    /**
     * Formats the start seconds as month, day and 24-hour time; a non-numeric string makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    /**
     * Keeps only the hour and minute, so the end date never appears in the line.
     */
    public static String getStrEndTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }
    @Override
    protected int getItemViewLayoutId(int position, MokaoCateBean item) {
        return R.layout.item_test_mokao_subject;
    }
}
