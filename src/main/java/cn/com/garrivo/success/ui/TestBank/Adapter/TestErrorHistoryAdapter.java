/*
 * Binds each TestErrorHistoryBean into an item_test_records_pager row: the test name, a line with
 * the total and wrong counts, and the creation date formatted by getStrTime1.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestErrorHistoryBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestErrorHistoryAdapter extends SuperBaseAdapter<TestErrorHistoryBean> {

    private Context context;
    public TestErrorHistoryAdapter(Context context, List<TestErrorHistoryBean> data) {
        super(context, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, TestErrorHistoryBean item, int pos) {
        // The count text reads, in Chinese, total N questions and M wrong, with N from getNums and
        // M from getErr_num.
        helper.setText(R.id.item_test_records_pager_title,item.getTest_name())
                .setText(R.id.item_test_records_pager_num,"共"+item.getNums()+"道，作错"+item.getErr_num()+"道")
                .setText(R.id.item_test_records_pager_time,getStrTime1(item.getCreate_time()+""))
        ;
    }

    // Formats a Unix timestamp in seconds
    public static String getStrTime1(String timeStamp){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        long l = Long.valueOf(timeStamp);
        String time;
        // Seconds are scaled to milliseconds, so 2 becomes 2000L, then formatted in the default
        // time zone as year, month and day joined by commas; a non-numeric string makes
        // Long.valueOf throw NumberFormatException.
        time = sdf.format(new Date(l*1000L));

        return time;
    }

    @Override
    protected int getItemViewLayoutId(int position, TestErrorHistoryBean item) {
        return R.layout.item_test_records_pager;
    }

}
