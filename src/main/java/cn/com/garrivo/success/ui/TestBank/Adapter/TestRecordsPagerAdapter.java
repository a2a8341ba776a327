/*
 * Binds past test-paper records. Each row shows the paper name, how many questions it had, how
 * many were answered correctly, and the creation date.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestRecordPagerBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestRecordsPagerAdapter extends SuperBaseAdapter<TestRecordPagerBean> {

    private Context context;

    public TestRecordsPagerAdapter(Context context, List<TestRecordPagerBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestRecordPagerBean item, int pos) {
        // The three setText calls chain because each returns the holder. The time string goes
        // through getStrTime1, which reads it as seconds.
        helper.setText(R.id.item_test_records_pager_title,item.getTest_name())
                .setText(R.id.item_test_records_pager_num,"共" + item.getNums() + "道，作对" + item.getTrue_num() + "道" )
                .setText(R.id.item_test_records_pager_time,getStrTime1(item.getCreate_time()+""));
    }

    // Converts a Unix timestamp in seconds to "yyyy,MM,dd"
    public static String getStrTime1(String cc_time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy,MM,dd");
        // A create_time of 1 gives 1000 ms after the epoch. Text that is not a whole number makes
        // Long.valueOf throw NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }


    @Override
    protected int getItemViewLayoutId(int position, TestRecordPagerBean item) {
        return R.layout.item_test_records_pager;
    }

}
