/*
 * Binds each TestErrorMokaoBean into an item_test_error_mokao row with its title, test name, total
 * and wrong counts, and creation date; its getStrTime1 works the same way as the one in
 * TestErrorHistoryAdapter.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestErrorMokaoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestErrorMokaoAdapter extends SuperBaseAdapter<TestErrorMokaoBean> {
    private Context context;
    public TestErrorMokaoAdapter(Context context, List<TestErrorMokaoBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestErrorMokaoBean item, int pos) {
        holder.setText(R.id.item_test_records_mokao_title,item.getTitle())
                .setText(R.id.item_test_records_mokao_subtitle,item.getTest_name())
                .setText(R.id.item_test_records_mokao_num,"共"+item.getNums()+"道，作错"+item.getErr_num()+"道")
                .setText(R.id.item_test_records_mokao_time,getStrTime1(item.getCreate_time()+""))
        ;
    }
    // Formats a Unix timestamp in seconds
    public static String getStrTime1(String timeStamp){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        long l = Long.valueOf(timeStamp);
        String time;
        // Multiplying by 1000 gives the milliseconds Date expects; non-numeric input throws
        // NumberFormatException from Long.valueOf.
        time = sdf.format(new Date(l*1000L));

        return time;
    }
    @Override
    protected int getItemViewLayoutId(int position, TestErrorMokaoBean item) {
        return R.layout.item_test_error_mokao;
    }
}
