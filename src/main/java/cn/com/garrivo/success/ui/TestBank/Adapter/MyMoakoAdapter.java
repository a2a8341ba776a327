/*
 * Lists the user's mock test records, each row showing the title, a labelled total score, and a
 * time range built from the record's start and end timestamps.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MyMoakoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyMoakoAdapter extends SuperBaseAdapter<MyMoakoBean> {
    private Context context;

    public MyMoakoAdapter(Context context, List<MyMoakoBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMoakoBean myMoakoBean, int position) {
        // Both timestamps are turned into strings with "" and parsed back by the helpers. A value
        // that is not a whole number makes Long.valueOf throw NumberFormatException during
        // binding.
        holder.setText(R.id.item_test_records_pager_title, myMoakoBean.getTitle())
                .setText(R.id.item_test_records_pager_num, "总分："+myMoakoBean.getTotal_score())
                .setText(R.id.item_test_records_pager_time, getStrTime1(myMoakoBean.getStart_time()+"")+"-"+getStrTime(myMoakoBean.getEnd_time()+""))
        ;
    }
    //06月25 11:20
    public static String getStrTime1(String timeStamp) {
        // The string is read as seconds since the epoch and multiplied by 1000 for Date. Month,
        // day, hours and minutes are then formatted in the device's default time zone, with a new
        // formatter built on each call.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd HH:mm");
        long l = Long.valueOf(timeStamp);
        return simpleDateFormat.format(new Date(l * 1000L));
    }
    public static String getStrTime(String timeStamp) {
        // Uses the same pattern and parsing as getStrTime1, so start and end come out in one
        // format.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd HH:mm");
        long l = Long.valueOf(timeStamp);
        return simpleDateFormat.format(new Date(l * 1000L));
    }
    @Override
    protected int getItemViewLayoutId(int position, MyMoakoBean item) {
        return R.layout.item_test_records_pager;
    }
}
